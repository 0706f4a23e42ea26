package log.kit.core.api

import android.util.Log

/** The app's logger; what it logs goes to the system log under one tag. */
object Logger {
    @JvmStatic
    fun debug(message: String) {
        // Every message goes under this fixed tag, so logcat can be filtered by it.
        Log.d("GallatroReader", message)
    }
}
