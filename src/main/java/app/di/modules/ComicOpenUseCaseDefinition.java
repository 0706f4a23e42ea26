package app.di.modules;

import app.comic.reader.domain.usecase.ComicOpenUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicOpenUseCase single.
 */
public final class ComicOpenUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicOpenUseCaseDefinition INSTANCE = new ComicOpenUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ComicOpenUseCase();
    }

    public ComicOpenUseCaseDefinition() {
        super(2);
    }
}
