package app.di.modules;

import app.comic.reader.domain.usecase.ComicTagsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicTagsUseCase single.
 */
public final class ComicTagsUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicTagsUseCaseDefinition INSTANCE = new ComicTagsUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ComicTagsUseCase();
    }

    public ComicTagsUseCaseDefinition() {
        super(2);
    }
}
