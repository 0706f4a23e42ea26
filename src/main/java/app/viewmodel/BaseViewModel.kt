package app.viewmodel

import androidx.lifecycle.ViewModel
import app.dispatchers.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A view model whose scope runs on the main dispatcher until the view model is cleared. */
abstract class BaseViewModel(dispatchers: DispatcherSet) : ViewModel() {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope and its other children.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatchers.getMainDispatcher())

    override fun onCleared() {
        // Cancels every coroutine still running in the scope.
        scope.cancel()
    }
}
