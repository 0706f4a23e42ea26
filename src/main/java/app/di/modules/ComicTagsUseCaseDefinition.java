/*
 * Builds a ComicTagsUseCase from three DAOs, each looked up by class with no qualifier in the
 * Scope Koin passes first. ComicListUseCaseDefinition asks for this use case, so resolving
 * ComicListUseCase also resolves this binding.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.ComicTagsUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDao;
import app.gallatro.reader.data.source.local.db.comicrack.TaggedComicBookDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicTagsUseCase single.
 */
public final class ComicTagsUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicTagsUseCaseDefinition INSTANCE = new ComicTagsUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // The three DAO classes differ, so swapping two of these arguments fails to compile
        // instead of passing the wrong DAO.
        return new ComicTagsUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null),
                (ComicBookTagDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookTagDao.class), null, null), (TaggedComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(TaggedComicBookDao.class), null, null));
    }

    public ComicTagsUseCaseDefinition() {
        super(2);
    }
}
