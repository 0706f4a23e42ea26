/*
 * Builds a RenameComicUseCase on the comic DAO, found by class with no qualifier in the Scope Koin
 * passes as the first argument.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.RenameComicUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the RenameComicUseCase single.
 */
public final class RenameComicUseCaseDefinition extends Lambda implements Function2 {
    public static final RenameComicUseCaseDefinition INSTANCE = new RenameComicUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // The second argument, the definition parameters, is not read, so callers cannot pass in a
        // DAO of their own.
        return new RenameComicUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null));
    }

    public RenameComicUseCaseDefinition() {
        super(2);
    }
}
