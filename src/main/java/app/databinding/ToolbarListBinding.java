/*
 * Holds the toolbar, a linear layout and a content message view of a screen whose root is itself a
 * linear layout. The linearLayout field is the inner layout passed second, not the root passed
 * first, even though both have the same type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import app.gallatro.reader.widget.ContentMessageView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarListBinding implements e.d0.a {

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ContentMessageView contentMessageView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(@NonNull final LinearLayoutCompat rootLayout, @NonNull final LinearLayoutCompat linearLayout, @NonNull final ContentMessageView contentMessageView, @NonNull final NestedScrollView scrollView, @NonNull final MaterialToolbar toolbar) {
        this.linearLayout = linearLayout;
        this.contentMessageView = contentMessageView;
        this.toolbar = toolbar;
    }
}
