package app.comic.reader.domain.sync

/** Tells the state of the library sync. */
class SyncStatusUseCase
