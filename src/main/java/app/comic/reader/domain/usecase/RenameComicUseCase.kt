package app.comic.reader.domain.usecase

/** Renames comics. */
class RenameComicUseCase
