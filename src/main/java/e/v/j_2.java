/*
 * Subclasses supply the SQL through b and bind each value through d, which gets the statement
 * wrapped in f_2. e runs the deletion or update for one value and returns how many rows it
 * changed.
 */
package e.v;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import e.x.a.f_2;

/** Shrunk name of Room's EntityDeletionOrUpdateAdapter: b createQuery, d bind, e handle. */
public abstract class j_2<T> extends EntityDeletionOrUpdateAdapter<T> {
    public j_2(RoomDatabase database) {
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

    public int e(T value) {
        return handle(value);
    }
}
