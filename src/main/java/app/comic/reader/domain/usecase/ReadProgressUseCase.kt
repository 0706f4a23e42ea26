package app.comic.reader.domain.usecase

/** Keeps the read position of comics. */
class ReadProgressUseCase
