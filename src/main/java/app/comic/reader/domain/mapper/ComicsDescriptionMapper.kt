package app.comic.reader.domain.mapper

import android.content.Context
import app.gallatro.reader.R
import app.gallatro.reader.data.source.local.db.query.FullBook

/** A book's description: the summary of its ComicRack metadata, or a word that it has none. */
class ComicsDescriptionMapper : (FullBook, Context) -> String {
    /**
     * A null at any step, including a null summary, gives the no-description string.
     */
    override fun invoke(book: FullBook, context: Context) =
        book.metadata?.metadata?.summary ?: context.getString(R.string.comic_no_description)
}
