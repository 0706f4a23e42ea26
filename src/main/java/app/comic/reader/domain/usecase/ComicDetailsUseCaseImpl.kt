/*
 * Looks up a book in the comic database and turns it into display text through two injected
 * mappers, one for the description and one for the metadata rows. Only the database lookup moves
 * to the IO dispatcher; the mappers run in the caller's context.
 */
package app.comic.reader.domain.usecase

import android.content.Context
import app.comic.reader.domain.sync.SyncStatusUseCase
import app.comic.reader.domain.sync.SyncUseCase
import app.dispatchers.DispatcherSet
import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDao
import app.gallatro.reader.data.source.local.db.query.FullBook
import kotlinx.coroutines.withContext

/** ComicDetailsUseCase on the comic database; the mappers write a book's metadata rows and description. */
class ComicDetailsUseCaseImpl(
    private val comicBookDao: ComicBookDao,
    private val comicBookTagDao: ComicBookTagDao,
    private val syncUseCase: SyncUseCase,
    private val syncStatusUseCase: SyncStatusUseCase,
    private val infoMapper: (ComicRackMetadata, Context) -> List<Pair<String, String>>,
    private val descriptionMapper: (FullBook, Context) -> String,
    private val dispatchers: DispatcherSet,
) : ComicDetailsUseCase {
    /**
     * A missing book returns null before the description mapper runs.
     */
    override suspend fun getDetails(bookId: Long, context: Context): Pair<FullBook, String>? =
        withContext(dispatchers.ioDispatcher) { comicBookDao.findBookById(bookId) }?.let { it to descriptionMapper(it, context) }

    /**
     * A book without metadata gives an empty list rather than null.
     */
    override fun getInfo(book: FullBook, context: Context) = book.metadata?.let { infoMapper(it.metadata, context) }.orEmpty()
}
