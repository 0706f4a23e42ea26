/*
 * Builds a ComicOpenUseCase from the comic DAO and the ArchiveReader, each resolved by class alone
 * from the Scope Koin passes in. The second argument, the definition parameters, is not read.
 */
package app.di.modules;

import app.comic.reader.domain.file.source.archive.ArchiveReader;
import app.comic.reader.domain.usecase.ComicOpenUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the ComicOpenUseCase single.
 */
public final class ComicOpenUseCaseDefinition extends Lambda implements Function2 {
    public static final ComicOpenUseCaseDefinition INSTANCE = new ComicOpenUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // A missing ArchiveReader or ComicBookDao binding makes Koin throw here, before the use
        // case exists.
        return new ComicOpenUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null), (ArchiveReader) scope.get(Reflection.getOrCreateKotlinClass(ArchiveReader.class), null, null));
    }

    public ComicOpenUseCaseDefinition() {
        super(2);
    }
}
