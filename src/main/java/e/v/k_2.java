/*
 * Subclasses supply the INSERT SQL through b and bind each value through d, which gets the
 * statement wrapped in f_2. f inserts one value and returns the new row id, or -1 when SQLite
 * inserts no row.
 */
package e.v;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import e.x.a.f_2;

/** Shrunk name of Room's EntityInsertionAdapter: b createQuery, d bind, f insertAndReturnId. */
public abstract class k_2<T> extends EntityInsertionAdapter<T> {
    public k_2(RoomDatabase database) {
        super(database);
    }

    public abstract String b();

    public abstract void d(f_2 stmt, T value);

    @Override
    protected String createQuery() {
        return b();
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, T value) {
        d(new f_2(stmt), value);
    }

    public long f(T value) {
        return insertAndReturnId(value);
    }
}
