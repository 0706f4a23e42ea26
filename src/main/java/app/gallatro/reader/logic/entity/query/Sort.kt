package app.gallatro.reader.logic.entity.query

/** The orders of the comics list, each with its SQL; the time sorts follow action_time, which moves set. */
enum class Sort(val orderBy: String, val descending: Boolean) {
    /**
     * id breaks ties between equal times or names, which makes the order total and keeps paging
     * stable.
     */
    NEWEST_FIRST("action_time DESC, id DESC", true),
    OLDEST_FIRST("action_time ASC, id ASC", false),
    TITLE_A_Z("display_name COLLATE NOCASE ASC, id ASC", false),
    TITLE_Z_A("display_name COLLATE NOCASE DESC, id DESC", true),
}
