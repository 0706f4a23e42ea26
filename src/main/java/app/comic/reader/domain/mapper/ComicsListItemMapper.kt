package app.comic.reader.domain.mapper

import app.gallatro.reader.data.source.local.db.query.BookWithTags
import app.gallatro.reader.screen.list.entity.ComicItem

/** Maps a book at a list position to its list item; it is marked when it carries the mark tag. */
class ComicsListItemMapper : (BookWithTags, Long?, Int) -> ComicItem {
    /**
     * With no mark tag, no book is marked. A null display name shows as an empty title.
     */
    override fun invoke(book: BookWithTags, markTagId: Long?, position: Int) = ComicItem(
        id = book.id,
        title = book.displayName.orEmpty(),
        marked = markTagId != null && book.tags.any { it.id == markTagId },
        position = position,
    )
}
