/*
 * Returns a new ComicsListItemMapper with no arguments whenever Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.mapper.ComicsListItemMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the list item mapper, a Function3 told apart by its qualifier.
 */
public final class ComicsListItemMapperDefinition extends Lambda implements Function2 {
    public static final ComicsListItemMapperDefinition INSTANCE = new ComicsListItemMapperDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // If this mapper is the Function3 that ComicListUseCaseDefinition asks for, it must be
        // registered under comicsListItemQualifier to be found.
        return new ComicsListItemMapper();
    }

    public ComicsListItemMapperDefinition() {
        super(2);
    }
}
