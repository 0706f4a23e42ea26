package app.comic.reader.domain.sync

/** Brings the library in line with its files. */
class SyncUseCase
