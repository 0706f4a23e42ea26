/*
 * Lets a page-state collector emit the empty state in one call.
 */
package app.gallatro.reader.screen.viewer.page

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PageState>.emitEmpty(cause: Throwable?) = emit(PageState.Empty)
