package app.di.modules;

import app.comic.reader.domain.usecase.viewer.ViewerConfigUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ViewerConfigUseCase single.
 */
public final class ViewerConfigUseCaseDefinition extends Lambda implements Function2 {
    public static final ViewerConfigUseCaseDefinition INSTANCE = new ViewerConfigUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ViewerConfigUseCase();
    }

    public ViewerConfigUseCaseDefinition() {
        super(2);
    }
}
