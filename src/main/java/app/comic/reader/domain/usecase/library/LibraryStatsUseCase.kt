package app.comic.reader.domain.usecase.library

/** Counts what the library holds. */
class LibraryStatsUseCase
