package app.comic.reader.domain.sync

/** Brings the library in line with its files. */
class SyncUseCase {
    /** The states of the library sync. */
    enum class State {
        DISABLED,
        IN_PROGRESS,
        IDLE,
    }
}
