/*
 * Returns a new HelpUseCase, which takes no dependencies, each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.help.HelpUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the HelpUseCase single.
 */
public final class HelpUseCaseDefinition extends Lambda implements Function2 {
    /**
     * A shared instance; the class has no fields, so reusing it carries nothing between calls.
     */
    public static final HelpUseCaseDefinition INSTANCE = new HelpUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new HelpUseCase();
    }

    public HelpUseCaseDefinition() {
        super(2);
    }
}
