package app.gallatro.reader.data.source.local.db.converter

import java.time.Instant

/** Instants are stored as epoch milliseconds. */
object InstantConverter {
    /**
     * Any part of an Instant finer than a millisecond is lost in storage.
     */
    @JvmStatic
    fun toInstant(value: Long): Instant = Instant.ofEpochMilli(value)
}
