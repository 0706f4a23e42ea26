package app.comic.reader.domain.usecase

/** Gives the details of a comic. */
interface ComicDetailsUseCase
