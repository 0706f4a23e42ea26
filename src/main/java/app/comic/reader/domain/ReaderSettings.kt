package app.comic.reader.domain

import app.gallatro.reader.logic.entity.configuration.ViewerConfig

/** The reader's settings, kept by PreferenceStore. */
interface ReaderSettings {
    /**
     * In PreferenceStore, settings never saved come back as ViewerConfig defaults.
     */
    fun getViewerConfig(): ViewerConfig

    fun setViewerConfig(config: ViewerConfig)
}
