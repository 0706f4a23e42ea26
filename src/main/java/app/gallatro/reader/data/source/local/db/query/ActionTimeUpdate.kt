package app.gallatro.reader.data.source.local.db.query

import java.time.Instant

/** Sets actionTime of the comic_book row with [id]. */
data class ActionTimeUpdate(@JvmField val id: Long, @JvmField val actionTime: Instant)
