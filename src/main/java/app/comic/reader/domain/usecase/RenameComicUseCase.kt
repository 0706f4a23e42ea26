package app.comic.reader.domain.usecase

import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.query.DisplayNameUpdate

/** Renames comics in the library (their files stay). */
class RenameComicUseCase(private val comicBookDao: ComicBookDao) {
    /**
     * The title replaces the display name exactly as given, without trimming.
     */
    suspend fun rename(id: Long, title: String) = comicBookDao.updateDisplayName(DisplayNameUpdate(id, title))
}
