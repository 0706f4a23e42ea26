/*
 * Moves a page-state holder into Loading for an id, after stopping any earlier load.
 */
package app.gallatro.reader.screen.viewer.page

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun MutableStateFlow<PageState?>.startLoading(job: Job?, id: Long) {
    // cancel the previous job first
    job?.cancelAndJoin()

    // Set only after the join, so the cancelled job cannot overwrite this state.
    this.value = PageState.Loading(id)
}
