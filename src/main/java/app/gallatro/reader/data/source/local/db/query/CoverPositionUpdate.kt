package app.gallatro.reader.data.source.local.db.query

/** Sets coverPosition of the comic_book row with [id]. */
data class CoverPositionUpdate(@JvmField val id: Long, @JvmField val coverPosition: Long)
