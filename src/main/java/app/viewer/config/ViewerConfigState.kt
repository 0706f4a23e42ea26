/*
 * Where the viewer's config stands: idle before any load, loading while it runs, then loaded with
 * its value.
 */
package app.viewer.config

import app.gallatro.reader.logic.entity.configuration.ViewerConfig

/** Where the viewer's config stands. */
sealed class ViewerConfigState {
    object Idle : ViewerConfigState()

    object Loading : ViewerConfigState()

    data class Loaded(val config: ViewerConfig) : ViewerConfigState()
}
