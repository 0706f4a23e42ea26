package app.comic.reader.domain.usecase.viewer

import app.comic.reader.domain.ReaderSettings
import app.dispatchers.DispatcherSet
import app.gallatro.reader.logic.entity.configuration.ViewerConfig
import app.logic.usecase.ConfigUseCase
import kotlinx.coroutines.withContext

/** Keeps the viewer's settings in the reader's settings; the one last remembered is loaded before the stored one. */
class ViewerConfigUseCase(
    private val settings: ReaderSettings,
    private val dispatchers: DispatcherSet,
) : ConfigUseCase {
    /**
     * Volatile, so a config remembered on one thread is seen by load on another.
     */
    @Volatile
    private var remembered: ViewerConfig? = null

    override fun remember(config: ViewerConfig) {
        remembered = config
    }

    /**
     * Saving leaves [remembered] as it is.
     */
    override suspend fun save(config: ViewerConfig) = withContext(dispatchers.getIoDispatcher()) { settings.setViewerConfig(config) }

    /**
     * Once a config is remembered, load never reads the store again.
     */
    override suspend fun load(): ViewerConfig = remembered ?: withContext(dispatchers.getIoDispatcher()) { settings.getViewerConfig() }
}
