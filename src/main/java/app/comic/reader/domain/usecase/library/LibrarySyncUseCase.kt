package app.comic.reader.domain.usecase.library

/** Starts the library sync. */
class LibrarySyncUseCase
