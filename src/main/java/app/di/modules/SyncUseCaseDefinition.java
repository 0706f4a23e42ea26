/*
 * Builds a SyncUseCase from three things taken from the Scope Koin passes first: the comic DAO,
 * the Android context's ContentResolver and the SyncStatusUseCase binding. ReaderApplication's
 * worker factory injects SyncUseCase lazily, so this runs at the earliest when that Lazy is first
 * read.
 */
package app.di.modules;

import app.comic.reader.domain.sync.SyncStatusUseCase;
import app.comic.reader.domain.sync.SyncUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Creates the SyncUseCase single.
 */
public final class SyncUseCaseDefinition extends Lambda implements Function2 {
    public static final SyncUseCaseDefinition INSTANCE = new SyncUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // SyncStatusUseCase is resolved from the scope, not constructed here.
        return new SyncUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null), ModuleExtKt.androidContext(scope).getContentResolver(),
                (SyncStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(SyncStatusUseCase.class), null, null));
    }

    public SyncUseCaseDefinition() {
        super(2);
    }
}
