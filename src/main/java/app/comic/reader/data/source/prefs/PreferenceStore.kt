/*
 * Stores the comic list layout and the viewer settings as key-value pairs in a private preferences
 * file named "reader". One object serves both the reader's settings interface and the logic
 * layer's settings store. Each getter falls back to a default when its key was never written: the
 * list layout to LIST, and each viewer field to the matching field of a freshly built
 * ViewerConfig.
 */
package app.comic.reader.data.source.prefs

import android.content.Context
import android.content.SharedPreferences
import app.comic.reader.domain.ReaderSettings
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.logic.SettingsStore
import app.gallatro.reader.logic.entity.configuration.ViewerConfig

/** The app's preferences, kept in its shared preferences. */
class PreferenceStore(context: Context) : ReaderSettings, SettingsStore {
    private val preferences: SharedPreferences = context.getSharedPreferences("reader", Context.MODE_PRIVATE)

    /**
     * Only a missing key gives LIST. A stored value goes through valueOf, so it must be the exact
     * name of a ComicsListType constant.
     */
    override fun getListType() =
        preferences.getString(LIST_TYPE, null)?.let(ComicsListType::valueOf) ?: ComicsListType.LIST

    override fun setListType(listType: ComicsListType) {
        preferences.edit().putString(LIST_TYPE, listType.name).apply()
    }

    override fun getViewerConfig() = ViewerConfig().let { default ->
        ViewerConfig(
            preferences.getFloat(VIEWER_MAX_SCALE, default.maxScale), preferences.getBoolean(VIEWER_KEEP_SCREEN_ON, default.keepScreenOn),
            preferences.getBoolean(VIEWER_VERTICAL, default.vertical), preferences.getBoolean(VIEWER_ZOOM_ENABLED, default.zoomEnabled),
        )
    }

    override fun setViewerConfig(config: ViewerConfig) {
        // All four fields go through one editor, so apply() writes them together in the
        // background. A getViewerConfig call that follows at once in the same process already sees
        // the new values.
        preferences.edit().putFloat(VIEWER_MAX_SCALE, config.maxScale).putBoolean(VIEWER_KEEP_SCREEN_ON, config.keepScreenOn)
            .putBoolean(VIEWER_VERTICAL, config.vertical).putBoolean(VIEWER_ZOOM_ENABLED, config.zoomEnabled).apply()
    }

    private companion object {
        const val LIST_TYPE = "list_type"
        const val VIEWER_MAX_SCALE = "viewer_max_scale"
        const val VIEWER_KEEP_SCREEN_ON = "viewer_keep_screen_on"
        const val VIEWER_VERTICAL = "viewer_vertical"
        const val VIEWER_ZOOM_ENABLED = "viewer_zoom_enabled"
    }
}
