package app.gallatro.reader.data.source.local.db.comicrack

import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.source.local.db.ComicDatabase

/** The base of ComicRackMetadataDaoImpl, which holds the SQL. */
abstract class ComicRackMetadataDaoBase(database: ComicDatabase) : ComicRackMetadataDao {
    /**
     * Redeclared abstract so that ComicRackMetadataDaoImpl must supply the SQL-backed insert.
     */
    abstract override suspend fun insertMetadata(metadata: ComicRackMetadata): Long
}
