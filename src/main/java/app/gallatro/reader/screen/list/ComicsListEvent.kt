package app.gallatro.reader.screen.list

/** What the comics list view model tells its view once. */
sealed class ComicsListEvent(val message: String) {
    /**
     * Error and Message differ only in their type; the view decides how to show each one.
     */
    class Error(message: String) : ComicsListEvent(message)

    class Message(message: String) : ComicsListEvent(message)
}
