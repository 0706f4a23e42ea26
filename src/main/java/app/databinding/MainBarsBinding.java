/*
 * Exposes a linear layout screen's app bar layout, its material toolbar and its bottom navigation
 * view as final fields, so one object carries the top and bottom bars the screen's code works
 * with. Every constructor argument is marked non-null, and each field keeps the reference given to
 * it.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainBarsBinding implements e.d0.a {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final MaterialToolbar toolbar;

    public MainBarsBinding(@NonNull final LinearLayoutCompat rootLayout, @NonNull final AppBarLayout appBarLayout, @NonNull final BottomNavigationView bottomNavigationView, @NonNull final FragmentContainerView fragmentContainerView, @NonNull final MaterialToolbar toolbar) {
        this.appBarLayout = appBarLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.toolbar = toolbar;
    }
}
