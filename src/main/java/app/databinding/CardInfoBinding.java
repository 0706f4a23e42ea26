/*
 * Wraps three views of an inflated card layout, a card view, an inner linear layout and a name
 * text view, in one object with final fields. bind looks each view up by id beneath the given
 * root, in that order, and builds the binding only when all three are found; otherwise it throws.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.gallatro.reader.R;

import com.google.android.material.card.MaterialCardView;

public final class CardInfoBinding implements e.d0.a {
    @NonNull
    public final MaterialCardView groupCardView;

    @NonNull
    public final LinearLayoutCompat groupLayout;

    @NonNull
    public final TextView groupNameView;

    public CardInfoBinding(@NonNull final View view, @NonNull final MaterialCardView groupCardView, @NonNull final LinearLayoutCompat groupLayout, @NonNull final TextView groupNameView) {
        this.groupCardView = groupCardView;
        this.groupLayout = groupLayout;
        this.groupNameView = groupNameView;
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull final View view) {
        // Holds the id of the view being looked up, so the error names the first missing one
        int id = R.id.groupCardView;

        final MaterialCardView cardView = view.findViewById(id);
        if (cardView != null) {
            id = R.id.groupLayout;

            final LinearLayoutCompat layoutCompat = view.findViewById(id);
            if (layoutCompat != null) {
                id = R.id.groupNameView;

                final TextView groupNameView = view.findViewById(id);
                if (groupNameView != null) {
                    return new CardInfoBinding(view, cardView, layoutCompat, groupNameView);
                }
            }
        }
        // Reached when any lookup returns null. For example, if the card and the layout are found
        // but the name view is not, id still holds R.id.groupNameView, and the message carries
        // that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
