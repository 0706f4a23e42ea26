/*
 * Builds a ComicListUseCase from three bindings resolved in the calling Scope: the comic DAO, a
 * Function3 picked out by a qualifier, and ComicTagsUseCase. ComicTagsUseCase needs its own three
 * DAOs in turn.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.ComicListUseCase;
import app.comic.reader.domain.usecase.ComicTagsUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import kotlin.jvm.functions.Function3;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicListUseCase single.
 */
public final class ComicListUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicListUseCaseDefinition INSTANCE = new ComicListUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Koin keys bindings by class, and every Function3 shares one class whatever its type
        // arguments, so this qualifier is what tells the wanted Function3 apart from any other.
        Qualifier listItemQualifier = (Qualifier) DiModules.Qualifiers.comicsListItemQualifier.getValue();
        return new ComicListUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null), (Function3) scope.get(Reflection.getOrCreateKotlinClass(Function3.class), listItemQualifier, null),
                (ComicTagsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ComicTagsUseCase.class), null, null));
    }

    public ComicListUseCaseDefinition() {
        super(2);
    }
}
