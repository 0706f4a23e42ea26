/*
 * Stores the function that creates a binding, together with a replaceable callback that starts as
 * the shared no-op callback.
 */
package app.viewbinding;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the binding initializer and a callback for the binding.
 */
public final class ViewBindingProperty<B extends e.d0.a> implements BindingHolder<B> {

    @NonNull
    public final Function0<B> initializer;

    @NonNull
    public Function1<? super B, Unit> bindingCallback;

    public ViewBindingProperty(@NonNull Function0<? extends B> onInitBinding) {
        // The raw cast only widens the static type: a producer of some subtype of B still returns
        // values that can be used as B.
        this.initializer = (Function0<B>) (Function0) onInitBinding;
        this.bindingCallback = NoOpBindingCallback.instance;
    }

    public void setBindingCallback(@NonNull Function1<? super B, Unit> callback) {
        bindingCallback = callback;
    }
}
