package app.gallatro.reader.logic.usecase

/** Where imported comics land in the list. */
enum class ImportMode {
    /** At the top of the list. */
    ON_TOP,

    /** At the position that the import names. */
    AT_POSITION,
}
