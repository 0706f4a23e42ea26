package app.logic.usecase

import app.gallatro.reader.logic.entity.configuration.ViewerConfig

/** Keeps the viewer's config: [remember] holds it in memory, [save] and [load] use storage. */
interface ConfigUseCase {
    /**
     * Not suspending, unlike save and load, so callable outside a coroutine.
     */
    fun remember(config: ViewerConfig)

    suspend fun save(config: ViewerConfig)

    suspend fun load(): ViewerConfig
}
