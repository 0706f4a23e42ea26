/*
 * Wraps a RoomSQLiteQuery that f takes from Room's shared pool, and exposes it as a
 * SupportSQLiteQuery so it can go wherever Room expects a query object. The bind methods use
 * SQLite's 1-based argument indexes. j returns the query to the pool, and this object is not meant
 * to be used after that.
 */
package e.v;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Shrunk name of Room's RoomSQLiteQuery: f acquire; x P O v binds; j release. */
public final class s implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private s(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static s f(String sql, int argumentCount) {
        return new s(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void x(int index, long value) {
        query.bindLong(index, value);
    }

    public void P(int index) {
        query.bindNull(index);
    }

    public void O(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    public void v(int index, String value) {
        query.bindString(index, value);
    }

    public void j() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
