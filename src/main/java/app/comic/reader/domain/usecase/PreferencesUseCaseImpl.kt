package app.comic.reader.domain.usecase

import app.comic.reader.data.source.prefs.PreferenceStore

/** PreferencesUseCase on the app's preference store. */
class PreferencesUseCaseImpl(private val store: PreferenceStore) : PreferencesUseCase
