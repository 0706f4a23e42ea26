package app.viewer.config

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps brightness values to alpha values by dividing them by 255.
 */
class AlphaFlow(private val flow: Flow<Int>) : Flow<Float> {
    /**
     * Brightness 255 maps to alpha 1.0 and 128 to about 0.502; values are not clamped.
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        flow.collect {
            collector.emit(it / 255f)
        }
    }
}
