/*
 * Declares the Room database: the eight listed entity classes become its tables, and Room supplies
 * each abstract getter with a DAO bound to this database.
 */
package app.gallatro.reader.data.source.local.db

import androidx.room.Database
import app.gallatro.reader.data.entity.ComicBook
import app.gallatro.reader.data.entity.ComicBookPage
import app.gallatro.reader.data.entity.ComicPageObject
import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.entity.ComicRackPageMetadata
import app.gallatro.reader.data.model.ComicTag
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookPageDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDaoBase
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackPageMetadataDao
import app.gallatro.reader.data.source.local.db.comicrack.TaggedComicBookDao
import app.gallatro.reader.data.source.local.db.entity.ComicPageObjectText
import app.gallatro.reader.data.source.local.db.entity.TaggedComicBook

/** The app's Room database; ComicDatabase_Impl holds its schema. The getters' names are the Impl's. */
@Database(
    entities = [
        ComicBook::class, ComicBookPage::class, ComicRackMetadata::class, ComicRackPageMetadata::class,
        ComicTag::class, TaggedComicBook::class, ComicPageObject::class, ComicPageObjectText::class,
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Room checks the version when the database opens; changing an entity's columns without raising
 * the version and adding a migration makes that open fail. exportSchema = false means no schema
 * JSON is written at build time.
 */
abstract class ComicDatabase : e.v.o() {
    abstract fun getComicRackMetadataDao(): ComicRackMetadataDao
    abstract fun getComicBookPageDao(): ComicBookPageDao
    /**
     * ComicBookDao is an abstract class whose constructor takes a ComicDatabase, so Room passes
     * this database when it builds the DAO.
     */
    abstract fun getComicBookDao(): ComicBookDao
    abstract fun getComicRackPageMetadataDao(): ComicRackMetadataDaoBase
    abstract fun getComicTagDao(): ComicRackPageMetadataDao
    abstract fun getTaggedComicBookDao(): ComicBookTagDao
    abstract fun getComicPageObjectDao(): TaggedComicBookDao
}
