package app.gallatro.reader.data.entity

/** A row of comic_book_page; [objects] is not a column and is filled through PageWithObjects. */
data class ComicBookPage(
    @JvmField val id: Long = 0,
    @JvmField val bookId: Long,
    @JvmField val position: Long,
    @JvmField val name: String,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val objects: List<ComicPageObject> = emptyList(),
)
