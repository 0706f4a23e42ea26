package app.gallatro.reader.data.source.local.db.query

/** Sets direction of the comic_book row with [id]. */
data class DirectionUpdate(@JvmField val id: Long, @JvmField val direction: Int)
