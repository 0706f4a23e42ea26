/*
 * Returns a new PageTurnUseCase, built with no arguments, each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.viewer.PageTurnUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the PageTurnUseCase single.
 */
public final class PageTurnUseCaseDefinition extends Lambda implements Function2 {
    public static final PageTurnUseCaseDefinition INSTANCE = new PageTurnUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new PageTurnUseCase();
    }

    public PageTurnUseCaseDefinition() {
        // Kotlin's Lambda takes the arity; 2 matches the Scope and parameter arguments of invoke.
        super(2);
    }
}
