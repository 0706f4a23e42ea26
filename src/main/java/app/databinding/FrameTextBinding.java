/*
 * Holds the frame layout root of a screen together with its toolbar and a text view. Callers set
 * the toolbar and the text through one object, built once by the constructor.
 */
package app.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

public final class FrameTextBinding implements e.d0.a {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MaterialToolbar toolbar;

    public FrameTextBinding(@NonNull final FrameLayout rootLayout, @NonNull final TextView textView, @NonNull final MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.toolbar = toolbar;
    }
}
