/*
 * Holds the toolbar, the recycler view list and the content message view of a coordinator layout
 * screen. Code that shows either the list or a message finds all three in one place, each taken
 * from the constructor argument of the same name.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.gallatro.reader.widget.ContentMessageView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListMessageBinding implements e.d0.a {
    @NonNull
    public final ContentMessageView contentMessageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    public ListMessageBinding(@NonNull final CoordinatorLayout rootLayout, @NonNull final ContentMessageView contentMessageView, @NonNull final RecyclerView recyclerView, @NonNull final MaterialToolbar toolbar) {
        this.contentMessageView = contentMessageView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
