/*
 * Stores the page a reader reached in a book, widening the Int position to the Long that the
 * update row holds.
 */
package app.comic.reader.domain.usecase

import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.query.ReadPositionUpdate

/** Keeps the read position of comics. */
class ReadProgressUseCase(private val comicBookDao: ComicBookDao) {
    suspend fun save(bookId: Long, position: Int) = comicBookDao.updateReadPosition(ReadPositionUpdate(bookId, position.toLong()))
}
