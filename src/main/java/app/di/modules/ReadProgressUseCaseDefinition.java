/*
 * Builds a ReadProgressUseCase on the comic DAO, looked up by class with no qualifier in the Scope
 * Koin passes as the first argument.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.ReadProgressUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the ReadProgressUseCase single.
 */
public final class ReadProgressUseCaseDefinition extends Lambda implements Function2 {
    public static final ReadProgressUseCaseDefinition INSTANCE = new ReadProgressUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // A missing ComicBookDao binding makes Koin throw here, so this use case is never built
        // without its DAO.
        return new ReadProgressUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null));
    }

    public ReadProgressUseCaseDefinition() {
        super(2);
    }
}
