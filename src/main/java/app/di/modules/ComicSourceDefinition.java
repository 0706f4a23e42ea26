/*
 * Returns a new ComicSource with no dependencies whenever Koin runs this definition.
 */
package app.di.modules;

import app.comic.reader.domain.file.source.ComicSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicSource single.
 */
public final class ComicSourceDefinition extends Lambda implements Function2 {
    public static final ComicSourceDefinition INSTANCE = new ComicSourceDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        return new ComicSource();
    }

    public ComicSourceDefinition() {
        // Lambda's constructor takes the arity, 2 here, matching the Scope and parameter arguments
        // of invoke.
        super(2);
    }
}
