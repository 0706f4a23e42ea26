package app.gallatro.reader.data.source.local.db.query

import app.gallatro.reader.data.entity.ComicBook
import app.gallatro.reader.data.model.ComicTag

/** A book with its ComicRack metadata (null when it has none), its pages and its tags. */
data class FullBook(
    @JvmField val book: ComicBook,
    @JvmField val metadata: MetadataWithPages?,
    @JvmField val pages: List<PageWithObjects>,
    @JvmField val tags: List<ComicTag>,
)
