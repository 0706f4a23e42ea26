/*
 * Builds a fragment's binding on demand by passing the fragment's root view to the stored factory.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Initialize fragment view binding.
 */
public final class FragmentBindingInitializer<B extends e.d0.a> extends Lambda<B> implements Function0<B> {

    public final Function1<View, B> bindingFactory;

    public final Fragment fragment;

    public FragmentBindingInitializer(@NonNull Function1<View, B> bindingFactory, @NonNull Fragment fragment) {
        super(0);
        this.bindingFactory = bindingFactory;
        this.fragment = fragment;
    }

    @Override
    public B invoke() {
        // requireView throws IllegalStateException when the fragment has no view yet or its view
        // has been destroyed, so invoke must run between view creation and view destruction.
        return bindingFactory.invoke(fragment.requireView());
    }
}
