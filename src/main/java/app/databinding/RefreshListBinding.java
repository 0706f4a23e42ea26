/*
 * Holds a pull-to-refresh screen's views: the swipe refresh layout, two recycler views and a
 * content message view, all inside a frame layout. The two lists are separate fields,
 * firstRecyclerView and secondRecyclerView, so each is reached by name. Each constructor argument
 * goes to the field of the same name.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallatro.reader.widget.ContentMessageView;

public final class RefreshListBinding implements e.d0.a {
    @NonNull
    public final ContentMessageView contentMessageView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RefreshListBinding(@NonNull final FrameLayout rootLayout, @NonNull final ContentMessageView contentMessageView, @NonNull final RecyclerView firstRecyclerView, @NonNull final RecyclerView secondRecyclerView, @NonNull final SwipeRefreshLayout swipeRefreshLayout) {
        this.contentMessageView = contentMessageView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
