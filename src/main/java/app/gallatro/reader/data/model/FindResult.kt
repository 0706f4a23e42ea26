package app.gallatro.reader.data.model

import app.gallatro.reader.data.source.local.db.query.BookWithTags

/** The book that findMatch found, and whether its path or its content (hash and size) matched. */
data class FindResult(@JvmField val type: Type, @JvmField val book: BookWithTags) {
    /**
     * Each constant carries an explicit number, so reordering the constants keeps every value.
     */
    enum class Type(@JvmField val value: Int) {
        PATH(0),
        CONTENT(1),
    }
}
