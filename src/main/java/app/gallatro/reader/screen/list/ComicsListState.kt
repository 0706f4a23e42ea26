package app.gallatro.reader.screen.list

/** What the comics list screen shows. */
enum class ComicsListState(val hasItems: Boolean) {
    /**
     * hasItems is true only in DATA_SHOWN.
     */
    LOADING(false),
    NOT_FOUND(false),
    EMPTY(false),
    DATA_SHOWN(true),
}
