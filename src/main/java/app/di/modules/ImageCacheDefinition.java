/*
 * Returns a new ImageCache with no arguments each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.image.ImageCache;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ImageCache single.
 */
public final class ImageCacheDefinition extends Lambda implements Function2 {
    public static final ImageCacheDefinition INSTANCE = new ImageCacheDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ImageCache();
    }

    public ImageCacheDefinition() {
        // Arity 2 tells Kotlin's function support that invoke takes the Scope and the parameters.
        super(2);
    }
}
