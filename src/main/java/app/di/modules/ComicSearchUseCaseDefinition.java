/*
 * Returns a new ComicSearchUseCase, built with no dependencies, each time Koin runs this
 * definition.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.ComicSearchUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicSearchUseCase single.
 */
public final class ComicSearchUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicSearchUseCaseDefinition INSTANCE = new ComicSearchUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        // The Scope cast keeps the shape every definition here shares, though nothing is looked up
        // from it.
        Scope scope = (Scope) o;
        return new ComicSearchUseCase();
    }

    public ComicSearchUseCaseDefinition() {
        super(2);
    }
}
