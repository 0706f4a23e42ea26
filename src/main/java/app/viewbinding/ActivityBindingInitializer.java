/*
 * Builds an activity's binding lazily. invoke finds the platform content view, takes its first
 * child when it has one, and passes that view to the stored factory. Call it only after the
 * activity has set its content, so that the target view exists.
 */
package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.core.view.ViewGroupKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Initialize view binding for {@link ComponentActivity}.
 * Binds the first child of the content view, or the content view itself when it has no children.
 */
public final class ActivityBindingInitializer<B extends e.d0.a> extends Lambda<B> implements Function0<B> {

    public final ComponentActivity activity;

    public final Function1<View, B> bindingFactory;

    public ActivityBindingInitializer(@NonNull ComponentActivity activity, @NonNull Function1<View, B> bindingFactory) {
        // Zero is the arity passed to Kotlin's Lambda base class, matching the no-argument invoke
        // of Function0.
        super(0);
        this.activity = activity;
        this.bindingFactory = bindingFactory;
    }

    @Override
    public B invoke() {
        final View contentView = activity.findViewById(android.R.id.content);
        final View targetView;

        // If findViewById returns null, the instanceof test fails, and null is passed on to the
        // factory.
        if (contentView instanceof ViewGroup && ((ViewGroup) contentView).getChildCount() != 0) {
            targetView = ViewGroupKt.get((ViewGroup) contentView, 0);
        } else {
            targetView = contentView;
        }

        return bindingFactory.invoke(targetView);
    }
}
