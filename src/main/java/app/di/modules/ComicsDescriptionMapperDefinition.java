/*
 * Returns a new ComicsDescriptionMapper, which takes no arguments, each time Koin runs this
 * definition. Neither the Scope nor the parameter argument is read.
 */
package app.di.modules;

import app.comic.reader.domain.mapper.ComicsDescriptionMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the description mapper, a Function2 told apart by its qualifier.
 */
public final class ComicsDescriptionMapperDefinition extends Lambda implements Function2 {
    /**
     * One instance without fields serves every registration that passes this definition.
     */
    public static final ComicsDescriptionMapperDefinition INSTANCE = new ComicsDescriptionMapperDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ComicsDescriptionMapper();
    }

    public ComicsDescriptionMapperDefinition() {
        super(2);
    }
}
