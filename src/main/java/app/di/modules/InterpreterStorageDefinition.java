/*
 * Returns a new InterpreterStorage with no arguments each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.interpreter.InterpreterStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the InterpreterStorage single, which DiModules registers under its qualifier.
 */
public final class InterpreterStorageDefinition extends Lambda implements Function2 {
    public static final InterpreterStorageDefinition INSTANCE = new InterpreterStorageDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // InterpreterProviderDefinition looks this object up only under
        // interpreterStorageQualifier, so its registration must carry that qualifier.
        return new InterpreterStorage();
    }

    public InterpreterStorageDefinition() {
        super(2);
    }
}
