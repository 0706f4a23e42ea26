/*
 * Builds a DeleteComicUseCase on its one dependency, the comic DAO, looked up by class with no
 * qualifier in the Scope Koin passes first.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.DeleteComicUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the DeleteComicUseCase single.
 */
public final class DeleteComicUseCaseDefinition extends Lambda implements Function2 {
    public static final DeleteComicUseCaseDefinition INSTANCE = new DeleteComicUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // The rename, progress, open and sync definitions make this same ComicBookDao lookup, so
        // they all resolve one binding.
        return new DeleteComicUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null));
    }

    public DeleteComicUseCaseDefinition() {
        super(2);
    }
}
