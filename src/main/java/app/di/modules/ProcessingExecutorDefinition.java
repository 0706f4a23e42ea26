/*
 * Koin definition that resolves the DispatcherSet, takes its default dispatcher and builds a
 * ProcessingExecutor on it; DiModules registers this as a single, so the dispatcher is read once,
 * at first resolution.
 */
package app.di.modules;

import app.dispatchers.DispatcherSet;
import app.comic.reader.domain.processing.ProcessingExecutor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ProcessingExecutorDefinition extends Lambda implements Function2 {
    public static final ProcessingExecutorDefinition INSTANCE = new ProcessingExecutorDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ProcessingExecutor(((DispatcherSet) scope.get(Reflection.getOrCreateKotlinClass(DispatcherSet.class), null, null)).getDefaultDispatcher());
    }

    public ProcessingExecutorDefinition() {
        super(2);
    }
}
