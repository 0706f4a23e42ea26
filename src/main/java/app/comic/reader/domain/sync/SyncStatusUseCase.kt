/*
 * Holds the current sync state in a state flow that starts at IDLE. Collectors read the flow and
 * update replaces its value; setting the same state again emits nothing.
 */
package app.comic.reader.domain.sync

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Tells the state of the library sync. */
class SyncStatusUseCase {
    private val mutableState = MutableStateFlow(SyncUseCase.State.IDLE)

    val state: StateFlow<SyncUseCase.State>
        get() = mutableState

    fun update(state: SyncUseCase.State) {
        mutableState.value = state
    }
}
