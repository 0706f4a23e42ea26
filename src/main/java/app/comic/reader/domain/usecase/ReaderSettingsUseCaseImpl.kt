package app.comic.reader.domain.usecase

import app.comic.reader.domain.ReaderSettings

/** ReaderSettingsUseCase on the reader's settings. */
class ReaderSettingsUseCaseImpl(private val settings: ReaderSettings) : ReaderSettingsUseCase
