/*
 * Gathers the views of a paged screen: a coordinator layout root, a ViewPager2 for moving between
 * pages, a recycler view, a toolbar, a frame layout and a plain view. Each of the six constructor
 * arguments is stored unchanged in the field of the same name, in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class PagerLayoutBinding implements e.d0.a {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * Typed only as View, so callers must cast it to use anything beyond the base View methods.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FrameLayout frameLayout;

    public PagerLayoutBinding(@NonNull final CoordinatorLayout coordinatorLayout, @NonNull final View view, @NonNull final ViewPager2 viewPager, @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar, @NonNull final FrameLayout frameLayout) {
        this.coordinatorLayout = coordinatorLayout;
        this.view = view;
        this.viewPager = viewPager;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.frameLayout = frameLayout;
    }
}
