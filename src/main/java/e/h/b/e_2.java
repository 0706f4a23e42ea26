package e.h.b;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Shrunk name of Room's CursorUtil: K getColumnIndexOrThrow, J getColumnIndex. */
public final class e_2 {
    private e_2() {
    }

    /**
     * Throws IllegalArgumentException when the column is absent.
     */
    public static int K(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /**
     * Returns -1 when the column is absent.
     */
    public static int J(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
