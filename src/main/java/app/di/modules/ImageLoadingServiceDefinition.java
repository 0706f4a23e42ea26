package app.di.modules;

import androidx.lifecycle.Lifecycle;
import app.dispatchers.DispatcherSet;
import coil.ImageLoader;
import app.comic.reader.domain.image.loader.ImageLoadingServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory for ImageLoadingServiceImpl. The first definition parameter is required, and it must be
 * a Lifecycle.
 */
public final class ImageLoadingServiceDefinition extends Lambda implements Function2 {
    /**
     * Stateless, so one instance serves every resolution even though each call receives a
     * different Lifecycle.
     */
    public static final ImageLoadingServiceDefinition INSTANCE = new ImageLoadingServiceDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // This is the only definition here that reads its parameters. Callers must pass the
        // Lifecycle when they request the service. Parameters after index 0 are ignored.
        DefinitionParameters parameters = (DefinitionParameters) o1;
        // elementAt fails when no parameter is given at index 0 or when it is not a Lifecycle.
        Lifecycle lifecycle = (Lifecycle) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(Lifecycle.class));
        // The first argument is derived from the scope by a helper, and the other dependencies are
        // resolved as singles.
        return new ImageLoadingServiceImpl(ModuleExtKt.androidContext(scope), (ImageLoader) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null),
                (DispatcherSet) scope.get(Reflection.getOrCreateKotlinClass(DispatcherSet.class), null, null), lifecycle);
    }

    public ImageLoadingServiceDefinition() {
        super(2);
    }
}
