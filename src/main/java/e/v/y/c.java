package e.v.y;

import androidx.room.util.StringUtil;

/** Shrunk name of Room's StringUtil: a appendPlaceholders. */
public final class c {
    private c() {
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
