/*
 * Returns a new TextRecognitionUseCase, built with no arguments, whenever Koin runs this
 * definition.
 */
package app.di.modules;

import app.comic.reader.domain.processing.text.ocr.TextRecognitionUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the TextRecognitionUseCase single.
 */
public final class TextRecognitionUseCaseDefinition extends Lambda implements Function2 {
    /**
     * A shared instance; it keeps no fields, so sharing it across registrations carries no state.
     */
    public static final TextRecognitionUseCaseDefinition INSTANCE = new TextRecognitionUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new TextRecognitionUseCase();
    }

    public TextRecognitionUseCaseDefinition() {
        super(2);
    }
}
