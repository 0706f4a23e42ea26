package h.x.c;

import kotlin.jvm.internal.Intrinsics;

/** Shrunk name of Kotlin's Intrinsics: e checkNotNullParameter. */
public final class l_2 {
    private l_2() {
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
