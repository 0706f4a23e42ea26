package app.gallatro.reader.data.source.local.db.query

import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.entity.ComicRackPageMetadata

/** ComicRack metadata with its pages. */
data class MetadataWithPages(@JvmField val metadata: ComicRackMetadata, @JvmField val pages: List<ComicRackPageMetadata>)
