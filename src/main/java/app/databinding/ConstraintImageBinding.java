/*
 * Groups a constraint layout root with the image view and text view inside it. Code that fills an
 * image-with-caption layout can reach all three through one object whose fields never change after
 * construction.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintImageBinding implements e.d0.a {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    public ConstraintImageBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final ImageView imageView, @NonNull final TextView textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
