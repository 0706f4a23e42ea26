package app.comic.reader.domain.usecase

/** Reads and changes the app's preferences. */
interface PreferencesUseCase
