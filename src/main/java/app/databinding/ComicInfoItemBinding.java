/*
 * Binds the name and value text views of one comic info row. inflate adds the row layout into the
 * given parent, then finds both text views by id under that parent, and throws if either is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.gallatro.reader.R;

public final class ComicInfoItemBinding implements e.d0.a {
    @NonNull
    public final TextView itemNameView;

    @NonNull
    public final TextView itemValueView;

    @NonNull
    public static ComicInfoItemBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as the root attaches the inflated row to parent, which is why the lookups
        // below search parent itself rather than a returned view.
        inflater.inflate(R.layout.layout_comic_info_item, parent);

        // Holds the id of the view being looked up, so the error names the first missing one
        int id = R.id.itemNameView;

        final TextView itemNameView = parent.findViewById(id);
        if (itemNameView != null) {
            id = R.id.itemValueView;

            final TextView itemValueView = parent.findViewById(id);
            if (itemValueView != null) {
                return new ComicInfoItemBinding(parent, itemNameView, itemValueView);
            }
        }
        // Thrown when either lookup fails: the message names itemNameView if the first lookup
        // returned null, and itemValueView if only the second did.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    public ComicInfoItemBinding(@NonNull final View view, @NonNull final TextView itemNameView, @NonNull final TextView itemValueView) {
        this.itemNameView = itemNameView;
        this.itemValueView = itemValueView;
    }
}
