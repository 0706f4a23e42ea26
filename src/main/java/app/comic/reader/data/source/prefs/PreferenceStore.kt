package app.comic.reader.data.source.prefs

import android.content.Context
import android.content.SharedPreferences
import app.comic.reader.domain.ReaderSettings
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.logic.SettingsStore

/** The app's preferences, kept in its shared preferences. */
class PreferenceStore(context: Context) : ReaderSettings, SettingsStore {
    private val preferences: SharedPreferences = context.getSharedPreferences("reader", Context.MODE_PRIVATE)

    override fun getListType() =
        preferences.getString(LIST_TYPE, null)?.let(ComicsListType::valueOf) ?: ComicsListType.LIST

    override fun setListType(listType: ComicsListType) {
        preferences.edit().putString(LIST_TYPE, listType.name).apply()
    }

    private companion object {
        const val LIST_TYPE = "list_type"
    }
}
