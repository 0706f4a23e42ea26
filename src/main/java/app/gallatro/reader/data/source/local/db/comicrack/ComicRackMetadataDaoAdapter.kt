package app.gallatro.reader.data.source.local.db.comicrack

import app.gallatro.reader.data.source.local.db.ComicDatabase

/** The ComicRackMetadataDao that ComicDatabase hands out: the database's ComicRackMetadataDaoImpl does the work. */
class ComicRackMetadataDaoAdapter(database: ComicDatabase) :
    ComicRackMetadataDao by database.getComicRackPageMetadataDao()
