/*
 * Emits an error page state that carries the given throwable.
 */
package app.gallatro.reader.screen.viewer.page

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PageState>.emitError(e: Throwable) {
    emit(PageState.Error(e))
}
