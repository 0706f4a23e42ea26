/*
 * Builds a Coil image loader with the library's default settings, since the Builder gets only the
 * Android context before build.
 */
package app.di.modules;

import coil.ImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Creates Coil's ImageLoader single on the Android context.
 */
public final class ImageLoaderDefinition extends Lambda implements Function2 {
    public static final ImageLoaderDefinition INSTANCE = new ImageLoaderDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // androidContext is the Application given to Koin, so the loader is tied to no Activity.
        return new ImageLoader.Builder(ModuleExtKt.androidContext(scope)).build();
    }

    public ImageLoaderDefinition() {
        super(2);
    }
}
