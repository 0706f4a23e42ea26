package app.comic.reader.domain.usecase

import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao

/** Removes comics from the library (their files stay). */
class DeleteComicUseCase(private val comicBookDao: ComicBookDao) {
    /**
     * Only the library rows go. An empty set is passed to the DAO unchanged.
     */
    suspend fun delete(ids: Set<Long>) = comicBookDao.deleteBooks(ids)
}
