/*
 * Returns a new ComicsInfoMapper, built with no arguments, whenever Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.mapper.ComicsInfoMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the info mapper, a Function2 told apart by its qualifier.
 */
public final class ComicsInfoMapperDefinition extends Lambda implements Function2 {
    public static final ComicsInfoMapperDefinition INSTANCE = new ComicsInfoMapperDefinition();

    /**
     * Koin calls this with the resolving Scope and the definition parameters; neither is used to
     * build the mapper.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ComicsInfoMapper();
    }

    public ComicsInfoMapperDefinition() {
        super(2);
    }
}
