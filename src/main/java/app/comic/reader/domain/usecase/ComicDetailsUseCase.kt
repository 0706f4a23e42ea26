package app.comic.reader.domain.usecase

import android.content.Context
import app.gallatro.reader.data.source.local.db.query.FullBook

/** Gives the details of a comic. */
interface ComicDetailsUseCase {
    /** The book [bookId] with its description; null when the library has no such book. */
    suspend fun getDetails(bookId: Long, context: Context): Pair<FullBook, String>?

    /** The name and value rows of [book]'s ComicRack metadata; none when it has no metadata. */
    fun getInfo(book: FullBook, context: Context): List<Pair<String, String>>
}
