package app.comic.reader.domain.usecase

/** Reads and changes the reader's settings. */
interface ReaderSettingsUseCase
