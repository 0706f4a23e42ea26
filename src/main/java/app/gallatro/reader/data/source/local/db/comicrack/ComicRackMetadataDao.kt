package app.gallatro.reader.data.source.local.db.comicrack

import app.gallatro.reader.data.entity.ComicRackMetadata

/** Stores a book's ComicRack metadata row. */
interface ComicRackMetadataDao {
    /** Returns the row id, which is the new id when 0 was passed. */
    suspend fun insertMetadata(metadata: ComicRackMetadata): Long
}
