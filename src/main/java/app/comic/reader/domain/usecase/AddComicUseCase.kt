package app.comic.reader.domain.usecase

/** Adds comic files to the library. */
class AddComicUseCase
