package app.gallatro.reader.di

import androidx.room.Room
import app.comic.reader.data.source.prefs.PreferenceStore
import app.dispatchers.AppDispatchers
import app.dispatchers.DispatcherSet
import app.gallatro.reader.data.source.local.db.ComicDatabase
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDao
import app.gallatro.reader.logic.SettingsStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The module that DiModules' definitions call "another loaded module": the database, its DAOs (under the getter names that ComicDatabase_Impl gives them), the preferences, the list's settings and the dispatchers. */
val appModule = module {
    // There is one database for the whole app. Room opens comics.db lazily, on its first query.
    single { Room.databaseBuilder(androidContext(), ComicDatabase::class.java, "comics.db").build() }
    single { get<ComicDatabase>().getComicBookDao() }
    single { get<ComicDatabase>().getTaggedComicBookDao() }
    single { get<ComicDatabase>().getComicPageObjectDao() }
    // Bound to the interface type so that get<ComicRackMetadataDao>() resolves to this instance.
    single<ComicRackMetadataDao> { get<ComicDatabase>().getComicRackPageMetadataDao() }
    single { get<ComicDatabase>().getComicTagDao() }
    single { PreferenceStore(androidContext()) }
    // SettingsStore resolves to the same PreferenceStore single, not to a second instance.
    single<SettingsStore> { get<PreferenceStore>() }
    single<DispatcherSet> { AppDispatchers }
}
