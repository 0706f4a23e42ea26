/*
 * Bundles the views of an image screen: a frame layout root, a fragment container, a shapeable
 * image view and a subsampling scale image view. Because there are two image view fields, callers
 * can choose between the shapeable view and the subsampling view, the library widget that shows
 * large images as decoded tiles.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ImageBinding implements e.d0.a {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FragmentContainerView fragmentContainerView;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final SubsamplingScaleImageView scaleImageView;

    public ImageBinding(@NonNull final FrameLayout rootLayout, @NonNull final FragmentContainerView fragmentContainerView, @NonNull final ShapeableImageView imageView, @NonNull final SubsamplingScaleImageView scaleImageView) {
        this.rootLayout = rootLayout;
        this.fragmentContainerView = fragmentContainerView;
        this.imageView = imageView;
        this.scaleImageView = scaleImageView;
    }
}
