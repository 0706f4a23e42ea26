/*
 * Koin definition that wraps the ReaderSettings from the calling scope in a new
 * ReaderSettingsUseCaseImpl; DiModules registers ReaderSettings as a data-module single, so this
 * use case sees that shared instance.
 */
package app.di.modules;

import app.comic.reader.domain.ReaderSettings;
import app.comic.reader.domain.usecase.ReaderSettingsUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReaderSettingsUseCaseDefinition extends Lambda implements Function2 {
    public static final ReaderSettingsUseCaseDefinition INSTANCE = new ReaderSettingsUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ReaderSettingsUseCaseImpl((ReaderSettings) scope.get(Reflection.getOrCreateKotlinClass(ReaderSettings.class), null, null));
    }

    public ReaderSettingsUseCaseDefinition() {
        super(2);
    }
}
