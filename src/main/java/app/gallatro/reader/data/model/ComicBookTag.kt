package app.gallatro.reader.data.model

/** A row of comic_book_tag, as ComicBookTagDao writes and finds it by its type. */
data class ComicBookTag(@JvmField val id: Long = 0, @JvmField val name: String, @JvmField val type: Int)
