package app.comic.reader.data.source.prefs

import android.content.Context
import android.content.SharedPreferences
import app.comic.reader.domain.ReaderSettings

/** The app's preferences, kept in its shared preferences. */
class PreferenceStore(context: Context) : ReaderSettings {
    private val preferences: SharedPreferences = context.getSharedPreferences("reader", Context.MODE_PRIVATE)
}
