/*
 * Answers a ReaderSettings request with the PreferenceStore binding itself, so a ReaderSettings
 * lookup returns whatever the PreferenceStore lookup returns. No new object is built.
 */
package app.di.modules;

import app.comic.reader.data.source.prefs.PreferenceStore;
import app.comic.reader.domain.ReaderSettings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Gives the ReaderSettings single: the settings are kept by the PreferenceStore binding.
 */
public final class ReaderSettingsDefinition extends Lambda implements Function2 {
    public static final ReaderSettingsDefinition INSTANCE = new ReaderSettingsDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // The cast throws ClassCastException if the PreferenceStore instance does not implement
        // ReaderSettings.
        return (ReaderSettings) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    public ReaderSettingsDefinition() {
        super(2);
    }
}
