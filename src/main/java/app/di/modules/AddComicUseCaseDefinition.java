package app.di.modules;

import app.comic.reader.domain.usecase.AddComicUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the AddComicUseCase single.
 */
public final class AddComicUseCaseDefinition extends Lambda implements Function2 {
    public static final AddComicUseCaseDefinition INSTANCE = new AddComicUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new AddComicUseCase();
    }

    public AddComicUseCaseDefinition() {
        super(2);
    }
}
