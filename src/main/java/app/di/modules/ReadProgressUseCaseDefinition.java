package app.di.modules;

import app.comic.reader.domain.usecase.ReadProgressUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ReadProgressUseCase single.
 */
public final class ReadProgressUseCaseDefinition extends Lambda implements Function2 {
    public static final ReadProgressUseCaseDefinition INSTANCE = new ReadProgressUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ReadProgressUseCase();
    }

    public ReadProgressUseCaseDefinition() {
        super(2);
    }
}
