package app.comic.reader.domain.usecase

/** Gives the pages of a comic. */
class ComicPagesUseCase
