/*
 * Koin definition that builds an AddComicUseCase from its scope. Each DAO and use case is looked
 * up by class with no qualifier or parameters. The content resolver comes from the Android context
 * the scope holds. The definition is a two-argument Kotlin function object: the first argument is
 * the Scope, and the second is not used.
 */
package app.di.modules;

import app.comic.reader.domain.usecase.AddComicUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import app.comic.reader.domain.file.source.archive.ArchiveReader;
import app.comic.reader.domain.usecase.ComicListUseCase;
import app.comic.reader.domain.usecase.ComicTagsUseCase;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackPageMetadataDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/**
 * Creates the AddComicUseCase single.
 */
public final class AddComicUseCaseDefinition extends Lambda implements Function2 {
    /**
     * One stateless instance serves every call.
     */
    public static final AddComicUseCaseDefinition INSTANCE = new AddComicUseCaseDefinition();

    @Override
    public Object invoke(Object o, Object o1) {
        Scope scope = (Scope) o;
        // Arguments follow the constructor's order. A type the scope cannot provide makes the
        // lookup throw when the use case is created.
        return new AddComicUseCase((ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null), (ArchiveReader) scope.get(Reflection.getOrCreateKotlinClass(ArchiveReader.class), null, null),
                ModuleExtKt.androidContext(scope).getContentResolver(), (ComicListUseCase) scope.get(Reflection.getOrCreateKotlinClass(ComicListUseCase.class), null, null),
                (ComicRackMetadataDao) scope.get(Reflection.getOrCreateKotlinClass(ComicRackMetadataDao.class), null, null), (ComicRackPageMetadataDao) scope.get(Reflection.getOrCreateKotlinClass(ComicRackPageMetadataDao.class), null, null),
                (ComicTagsUseCase) scope.get(Reflection.getOrCreateKotlinClass(ComicTagsUseCase.class), null, null));
    }

    public AddComicUseCaseDefinition() {
        // Arity 2 tells the Kotlin runtime how many arguments invoke takes.
        super(2);
    }
}
