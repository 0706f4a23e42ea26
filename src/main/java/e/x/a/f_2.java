package e.x.a;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Shrunk name of SupportSQLiteStatement: wraps the real statement and maps the calls the DAO impls make. */
public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /**
     * Indexes start at 1; a bound value stays until it is rebound or cleared.
     */
    public void x(int index, long value) {
        statement.bindLong(index, value);
    }

    public void P(int index) {
        statement.bindNull(index);
    }

    public void v(int index, String value) {
        statement.bindString(index, value);
    }

    public void O(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    /**
     * Runs the statement and returns the number of rows changed by an UPDATE or DELETE.
     */
    public int E() {
        return statement.executeUpdateDelete();
    }
}
