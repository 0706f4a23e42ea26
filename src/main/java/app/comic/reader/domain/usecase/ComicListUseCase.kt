package app.comic.reader.domain.usecase

/** Lists the library's comics. */
class ComicListUseCase
