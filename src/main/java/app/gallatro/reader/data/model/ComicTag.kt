package app.gallatro.reader.data.model

/** A tag of a book, as its relations read it from comic_book_tag. */
data class ComicTag(@JvmField val id: Long, @JvmField val name: String, @JvmField val type: Int)
