package e.v;

import androidx.room.RoomDatabase;

import e.x.a.f_2;

/** Shrunk name of Room's RoomDatabase, with the transaction and statement calls that the DAO impls make. */
public abstract class o extends RoomDatabase {
    /**
     * Call c, then o on success, then g in a finally block; without o, g rolls back.
     */
    @SuppressWarnings("deprecation")
    public void c() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public void o() {
        setTransactionSuccessful();
    }

    @SuppressWarnings("deprecation")
    public void g() {
        endTransaction();
    }

    public f_2 d(String sql) {
        return new f_2(compileStatement(sql));
    }
}
