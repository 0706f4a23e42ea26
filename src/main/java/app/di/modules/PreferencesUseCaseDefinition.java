/*
 * Koin definition that resolves the PreferenceStore from the calling scope and wraps it in a new
 * PreferencesUseCaseImpl; it ignores the definition parameters and holds no state, so the shared
 * INSTANCE serves every lookup.
 */
package app.di.modules;

import app.comic.reader.data.source.prefs.PreferenceStore;
import app.comic.reader.domain.usecase.PreferencesUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PreferencesUseCaseDefinition extends Lambda implements Function2 {
    public static final PreferencesUseCaseDefinition INSTANCE = new PreferencesUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new PreferencesUseCaseImpl((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }

    public PreferencesUseCaseDefinition() {
        super(2);
    }
}
