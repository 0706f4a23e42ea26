package app.gallatro.reader.data.entity

/** A row of comic_rack_metadata_page: one Page element of a ComicInfo.xml. */
data class ComicRackPageMetadata(
    @JvmField val id: Long = 0,
    @JvmField val metadataId: Long,
    @JvmField val position: Int? = null,
    @JvmField val type: String? = null,
    @JvmField val size: Long? = null,
    @JvmField val width: Int? = null,
    @JvmField val height: Int? = null,
)
