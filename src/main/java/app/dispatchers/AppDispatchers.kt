package app.dispatchers

import kotlinx.coroutines.Dispatchers

/** The app's DispatcherSet: the coroutine library's own dispatchers. */
object AppDispatchers : DispatcherSet {
    override fun getIoDispatcher() = Dispatchers.IO

    /**
     * Dispatchers.Main needs the Android main dispatcher on the classpath, so plain JVM tests must
     * replace it.
     */
    override fun getMainDispatcher() = Dispatchers.Main

    override fun getDefaultDispatcher() = Dispatchers.Default

    override fun getUnconfinedDispatcher() = Dispatchers.Unconfined
}
