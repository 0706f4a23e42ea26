/*
 * Exposes the linear layout inside a nested scroll view layout as a single final field, so callers
 * reach it without an id lookup.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

public final class ContainerBinding implements e.d0.a {
    @NonNull
    public final LinearLayoutCompat linearLayout;

    public ContainerBinding(@NonNull final NestedScrollView rootView, @NonNull final LinearLayoutCompat linearLayout, @NonNull final NestedScrollView scrollView) {
        this.linearLayout = linearLayout;
    }
}
