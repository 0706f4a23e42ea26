/*
 * Koin definition that resolves seven dependencies from the scope in a fixed order and passes them
 * by position to ComicDetailsUseCaseImpl; DiModules registers it as a presentation single, so this
 * runs on the first lookup of ComicDetailsUseCase, not when the module loads.
 */
package app.di.modules;

import app.dispatchers.DispatcherSet;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao;
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDao;
import app.comic.reader.domain.sync.SyncStatusUseCase;
import app.comic.reader.domain.sync.SyncUseCase;
import app.comic.reader.domain.usecase.ComicDetailsUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Builds the ComicDetailsUseCaseImpl single. Every dependency comes from the calling Koin scope,
 * and the info and description mappers are resolved with their named qualifiers.
 */
public final class ComicDetailsUseCaseDefinition extends Lambda implements Function2 {
    /**
     * Holds no fields, so one shared instance serves every resolution.
     */
    public static final ComicDetailsUseCaseDefinition INSTANCE = new ComicDetailsUseCaseDefinition();

    @Override
    public Object invoke(Object o1, Object o2) {
        Scope scope = (Scope) o1;
        // Each get throws if no definition for that type is visible from this scope, and the
        // exception propagates before the constructor is reached.
        ComicBookDao comicBookDao = (ComicBookDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookDao.class), null, null);
        ComicBookTagDao comicBookTagDao = (ComicBookTagDao) scope.get(Reflection.getOrCreateKotlinClass(ComicBookTagDao.class), null, null);
        SyncUseCase syncUseCase = (SyncUseCase) scope.get(Reflection.getOrCreateKotlinClass(SyncUseCase.class), null, null);
        SyncStatusUseCase syncStatusUseCase = (SyncStatusUseCase) scope.get(Reflection.getOrCreateKotlinClass(SyncStatusUseCase.class), null, null);
        // Without these qualifiers the Function2 lookup cannot choose between the info mapper and
        // the description mapper.
        Qualifier infoQualifier = (Qualifier) DiModules.Qualifiers.comicsInfoQualifier.getValue();
        // The mapper definitions are factories, so each lookup here yields a new mapper, which
        // this single then holds.
        Function2 infoMapper = (Function2) scope.get(Reflection.getOrCreateKotlinClass(Function2.class), infoQualifier, null);
        Qualifier descriptionQualifier = (Qualifier) DiModules.Qualifiers.comicsDescriptionQualifier.getValue();
        Function2 descriptionMapper = (Function2) scope.get(Reflection.getOrCreateKotlinClass(Function2.class), descriptionQualifier, null);
        DispatcherSet dispatchers = (DispatcherSet) scope.get(Reflection.getOrCreateKotlinClass(DispatcherSet.class), null, null);
        // Both mappers are plain Function2 values, so swapping the fifth and sixth arguments would
        // still compile; the order must match the constructor.
        return new ComicDetailsUseCaseImpl(comicBookDao, comicBookTagDao, syncUseCase, syncStatusUseCase, infoMapper, descriptionMapper, dispatchers);
    }

    public ComicDetailsUseCaseDefinition() {
        // Arity 2 matches the Scope and parameters Koin passes to a definition.
        super(2);
    }
}
