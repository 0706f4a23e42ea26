/*
 * Returns a new SpeechUseCase, built with no dependencies, each time Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.processing.speech.engine.SpeechUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the SpeechUseCase single.
 */
public final class SpeechUseCaseDefinition extends Lambda implements Function2 {
    public static final SpeechUseCaseDefinition INSTANCE = new SpeechUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Nothing is read from the Scope, so resolving this triggers no other definitions.
        return new SpeechUseCase();
    }

    public SpeechUseCaseDefinition() {
        super(2);
    }
}
