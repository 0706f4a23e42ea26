package app.comic.reader.domain.usecase

/** Reads and writes the tags of comics. */
class ComicTagsUseCase
