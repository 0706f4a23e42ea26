/*
 * Returns a new SyncStatusUseCase with no dependencies each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.sync.SyncStatusUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the SyncStatusUseCase single.
 */
public final class SyncStatusUseCaseDefinition extends Lambda implements Function2 {
    public static final SyncStatusUseCaseDefinition INSTANCE = new SyncStatusUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // SyncUseCaseDefinition looks this binding up by class, so SyncUseCase receives what this
        // definition builds.
        return new SyncStatusUseCase();
    }

    public SyncStatusUseCaseDefinition() {
        super(2);
    }
}
