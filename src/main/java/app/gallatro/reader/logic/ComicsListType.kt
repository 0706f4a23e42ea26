package app.gallatro.reader.logic

/** How the comics list lays out its items. */
enum class ComicsListType {
    /**
     * ComicsAdapter uses the ordinal of the list type as its view type.
     */
    LIST,
    GRID,
}
