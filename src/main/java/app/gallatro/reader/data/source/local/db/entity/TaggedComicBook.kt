package app.gallatro.reader.data.source.local.db.entity

/** A row of tagged_comic_book: links a book to a tag. */
data class TaggedComicBook(@JvmField val bookId: Long, @JvmField val tagId: Long)
