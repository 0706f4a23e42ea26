/*
 * Returns a new LibraryStatsUseCase, built with no dependencies, whenever Koin runs this
 * definition.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.library.LibraryStatsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the LibraryStatsUseCase single.
 */
public final class LibraryStatsUseCaseDefinition extends Lambda implements Function2 {
    public static final LibraryStatsUseCaseDefinition INSTANCE = new LibraryStatsUseCaseDefinition();

    /**
     * Koin passes the resolving Scope first and the definition parameters second; this definition
     * reads neither to build its result.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new LibraryStatsUseCase();
    }

    public LibraryStatsUseCaseDefinition() {
        super(2);
    }
}
