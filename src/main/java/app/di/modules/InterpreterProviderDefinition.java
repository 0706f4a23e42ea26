/*
 * Builds an InterpreterProvider on the InterpreterStorage binding found under
 * interpreterStorageQualifier. The qualifier is read from DiModules.Qualifiers each time this
 * runs, and the binding comes from the Scope Koin passes first.
 */
package app.di.modules;

import app.comic.reader.domain.interpreter.InterpreterProvider;
import app.comic.reader.domain.interpreter.InterpreterStorage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Creates the InterpreterProvider single on the qualified InterpreterStorage.
 */
public final class InterpreterProviderDefinition extends Lambda implements Function2 {
    public static final InterpreterProviderDefinition INSTANCE = new InterpreterProviderDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        Qualifier storageQualifier = (Qualifier) DiModules.Qualifiers.interpreterStorageQualifier.getValue();
        // The lookup matches class and qualifier together; if the storage were registered without
        // this qualifier, Koin would find no definition here and throw.
        return new InterpreterProvider((InterpreterStorage) scope.get(Reflection.getOrCreateKotlinClass(InterpreterStorage.class), storageQualifier, null));
    }

    public InterpreterProviderDefinition() {
        super(2);
    }
}
