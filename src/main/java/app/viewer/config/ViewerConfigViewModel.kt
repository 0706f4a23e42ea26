package app.viewer.config

import app.gallatro.reader.logic.entity.configuration.ViewerConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The viewer's config, loaded and saved, and the screen brightness as the page view's alpha. */
interface ViewerConfigViewModel {
    val state: StateFlow<ViewerConfigState>

    /**
     * A plain flow, not a state flow, so it need not hold a current value.
     */
    val alphaFlow: Flow<Float>

    fun saveConfig(config: ViewerConfig)

    fun loadConfig()
}
