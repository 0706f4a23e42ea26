package app.gallatro.reader.data.source.local.db.query

/** Whether the book [id] carries the asked tag. */
data class BookTagStatus(@JvmField val id: Long, @JvmField val hasTag: Boolean)
