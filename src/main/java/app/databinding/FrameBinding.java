/*
 * Wraps a single frame layout root in a final field, so it can be passed wherever this binding
 * type is expected.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class FrameBinding implements e.d0.a {
    @NonNull
    public final FrameLayout rootLayout;

    public FrameBinding(@NonNull final FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }
}
