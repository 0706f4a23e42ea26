package app.gallatro.reader.data.source.local.db.query

import android.net.Uri
import app.gallatro.reader.data.model.ComicTag
import java.time.Instant

/** A book as the list reads it; a column that the caller's query leaves out is null or 0. */
data class BookWithTags(
    @JvmField val id: Long,
    @JvmField val filePath: Uri?,
    @JvmField val displayName: String?,
    @JvmField val coverPosition: Long,
    @JvmField val actionTime: Instant?,
    @JvmField val tags: List<ComicTag>,
)
