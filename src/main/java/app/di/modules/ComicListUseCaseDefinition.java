package app.di.modules;

import app.comic.reader.domain.usecase.ComicListUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicListUseCase single.
 */
public final class ComicListUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicListUseCaseDefinition INSTANCE = new ComicListUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ComicListUseCase();
    }

    public ComicListUseCaseDefinition() {
        super(2);
    }
}
