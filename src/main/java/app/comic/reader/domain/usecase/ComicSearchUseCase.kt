package app.comic.reader.domain.usecase

/** Searches the library. */
class ComicSearchUseCase
