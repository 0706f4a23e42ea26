package app.gallatro.reader.data.source.local.db.query

/** Sets readPosition of the comic_book row with [id]. */
data class ReadPositionUpdate(@JvmField val id: Long, @JvmField val readPosition: Long)
