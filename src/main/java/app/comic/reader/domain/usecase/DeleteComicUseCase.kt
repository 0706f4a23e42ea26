package app.comic.reader.domain.usecase

/** Removes comics from the library. */
class DeleteComicUseCase
