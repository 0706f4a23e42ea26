package app.gallatro.reader.data.source.local.db.comicrack

import app.gallatro.reader.data.entity.ComicBookPage

/** Stores the pages of a book. */
interface ComicBookPageDao {
    /** Returns one row id per page, in list order. */
    suspend fun insertPages(pages: List<ComicBookPage>): List<Long>
}
