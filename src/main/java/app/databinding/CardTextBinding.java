/*
 * Holds direct references to two text views and a linear layout from a scrollable card layout, so
 * callers reach them without repeated id lookups. Instances are made only through the constructor,
 * and every argument is marked non-null.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

public final class CardTextBinding implements e.d0.a {
    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final TextView thirdTextView;

    public CardTextBinding(@NonNull final NestedScrollView rootView, @NonNull final TextView firstTextView, @NonNull final TextView secondTextView, @NonNull final LinearLayoutCompat linearLayout, @NonNull final TextView thirdTextView, @NonNull final MaterialCardView cardView) {
        this.secondTextView = secondTextView;
        this.linearLayout = linearLayout;
        this.thirdTextView = thirdTextView;
    }
}
