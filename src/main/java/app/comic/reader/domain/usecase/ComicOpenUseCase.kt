package app.comic.reader.domain.usecase

/** Opens a comic for reading. */
class ComicOpenUseCase
