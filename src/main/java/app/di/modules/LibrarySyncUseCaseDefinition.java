/*
 * Returns a new LibrarySyncUseCase with no dependencies whenever Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.library.LibrarySyncUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the LibrarySyncUseCase single.
 */
public final class LibrarySyncUseCaseDefinition extends Lambda implements Function2 {
    /**
     * One shared instance without fields, so every registration of it behaves the same and no
     * state passes between calls.
     */
    public static final LibrarySyncUseCaseDefinition INSTANCE = new LibrarySyncUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new LibrarySyncUseCase();
    }

    public LibrarySyncUseCaseDefinition() {
        super(2);
    }
}
