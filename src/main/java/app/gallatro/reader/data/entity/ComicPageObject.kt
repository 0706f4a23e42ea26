package app.gallatro.reader.data.entity

/** A row of comic_page_object: an object found on a page, with its box in page fractions. */
data class ComicPageObject(
    @JvmField val id: Long,
    @JvmField val pageId: Long,
    @JvmField val modelId: Long,
    @JvmField val classId: Long,
    @JvmField val probability: Float,
    @JvmField val yMin: Float,
    @JvmField val xMin: Float,
    @JvmField val yMax: Float,
    @JvmField val xMax: Float,
)
