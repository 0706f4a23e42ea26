package app.comic.reader.domain.usecase

/** Gives the cover thumbnails of comics. */
class ThumbnailUseCase
