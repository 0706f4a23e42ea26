package app.gallatro.reader.presenter

import androidx.lifecycle.LifecycleOwner
import app.dispatchers.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** A presenter of [view]; its scope runs on the main dispatcher until onDestroy. */
abstract class BasePresenter<V : LifecycleOwner>(val view: V, dispatchers: DispatcherSet) {
    /**
     * With a SupervisorJob, one failing child cancels neither the scope nor its sibling jobs.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatchers.getMainDispatcher())

    /**
     * Once the scope is cancelled, later launches in it do nothing.
     */
    open fun onDestroy() {
        scope.cancel()
    }
}
