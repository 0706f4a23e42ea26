/*
 * Turns a stream of page data into page states, one Loaded state per upstream item, in order.
 */
package app.gallatro.reader.screen.viewer.page

import app.logic.entity.PageData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps every loaded [PageData] into a loaded [PageState].
 */
class PageStateFlow(private val flow: Flow<PageData>) : Flow<PageState> {
    /**
     * Each collect re-collects the wrapped flow, and upstream completion or exceptions pass
     * straight through.
     */
    override suspend fun collect(collector: FlowCollector<PageState>) {
        flow.collect {
            collector.emit(PageState.Loaded(it))
        }
    }
}
