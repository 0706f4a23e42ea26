package app.di.modules;

import app.comic.reader.domain.sync.SyncUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the SyncUseCase single.
 */
public final class SyncUseCaseDefinition extends Lambda implements Function2 {
    public static final SyncUseCaseDefinition INSTANCE = new SyncUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new SyncUseCase();
    }

    public SyncUseCaseDefinition() {
        super(2);
    }
}
