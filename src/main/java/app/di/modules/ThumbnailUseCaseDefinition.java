/*
 * Returns a new ThumbnailUseCase with no dependencies each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.ThumbnailUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ThumbnailUseCase single.
 */
public final class ThumbnailUseCaseDefinition extends Lambda implements Function2 {
    public static final ThumbnailUseCaseDefinition INSTANCE = new ThumbnailUseCaseDefinition();

    /**
     * Koin calls this with the resolving Scope and the definition parameters; neither is needed
     * here.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ThumbnailUseCase();
    }

    public ThumbnailUseCaseDefinition() {
        super(2);
    }
}
