package app.gallatro.reader.data.source.local.db.query

/** Sets displayName of the comic_book row with [id]. */
data class DisplayNameUpdate(@JvmField val id: Long, @JvmField val displayName: String)
