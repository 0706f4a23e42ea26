package app.di.modules;

import coil.ImageLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Produces the MemoryCache single by calling getMemoryCache() on the ImageLoader single, so both share one source.
 */
public final class MemoryCacheDefinition extends Lambda implements Function2 {
    public static final MemoryCacheDefinition INSTANCE = new MemoryCacheDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Resolving this requires the ImageLoader definition to be loaded in the same context.
        return ((ImageLoader) scope.get(Reflection.getOrCreateKotlinClass(ImageLoader.class), null, null)).getMemoryCache();
    }

    public MemoryCacheDefinition() {
        super(2);
    }
}
