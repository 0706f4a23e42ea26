/*
 * Binds a progress layout that holds a circular progress indicator and an error layout with a
 * label. bind looks up four child views by id in a fixed order and builds the binding only if all
 * are present. The root passed to bind becomes rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallatro.reader.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding implements e.d0.a {
    @NonNull
    public final View rootView;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final CircularProgressIndicator progressBar;

    public ProgressBinding(@NonNull final View rootView, @NonNull final TextView errorLabel, @NonNull final ConstraintLayout errorLayout, @NonNull final View frameView, @NonNull final CircularProgressIndicator progressBar) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull final View view) {
        // Holds the id of the view being looked up, so the error names the first missing one
        int id = R.id.errorLabel;

        final TextView textView = view.findViewById(id);
        if (textView != null) {
            id = R.id.errorLayout;

            final ConstraintLayout errorLayout = view.findViewById(id);
            if (errorLayout != null) {
                id = R.id.frameLayout;

                final View frameView = view.findViewById(id);
                if (frameView != null) {
                    id = R.id.progressBar;

                    final CircularProgressIndicator progressBar = view.findViewById(id);
                    if (progressBar != null) {
                        return new ProgressBinding(view, textView, errorLayout, frameView, progressBar);
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, if errorLabel and errorLayout are found
        // but frameLayout is not, the message carries the resource name of frameLayout, and
        // progressBar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
