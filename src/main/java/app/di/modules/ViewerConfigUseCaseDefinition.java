/*
 * Builds a ViewerConfigUseCase from the ReaderSettings and DispatcherSet bindings, each found by
 * class with no qualifier in the Scope Koin passes first.
 */
package app.di.modules;

import app.comic.reader.domain.ReaderSettings;
import app.comic.reader.domain.usecase.viewer.ViewerConfigUseCase;
import app.dispatchers.DispatcherSet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the ViewerConfigUseCase single.
 */
public final class ViewerConfigUseCaseDefinition extends Lambda implements Function2 {
    public static final ViewerConfigUseCaseDefinition INSTANCE = new ViewerConfigUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // If ReaderSettingsDefinition supplies the first binding, it is the PreferenceStore
        // instance. AppDispatchers is one DispatcherSet in this code, handing out the coroutine
        // library's standard dispatchers.
        return new ViewerConfigUseCase((ReaderSettings) scope.get(Reflection.getOrCreateKotlinClass(ReaderSettings.class), null, null),
                (DispatcherSet) scope.get(Reflection.getOrCreateKotlinClass(DispatcherSet.class), null, null));
    }

    public ViewerConfigUseCaseDefinition() {
        super(2);
    }
}
