package app.gallatro.reader.data.source.local.db.entity

/** A row of comic_page_object_text: the text read in one language from a page object. */
data class ComicPageObjectText(
    @JvmField val id: Long = 0,
    @JvmField val objectId: Long,
    @JvmField val modelId: Long = 0,
    @JvmField val language: String,
    @JvmField val text: String = "",
)
