/*
 * Names four coroutine dispatchers, for IO, main, default and unconfined work, behind one
 * interface that callers read from.
 */
package app.dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherSet {

    CoroutineDispatcher getIoDispatcher();

    CoroutineDispatcher getMainDispatcher();

    CoroutineDispatcher getDefaultDispatcher();

    CoroutineDispatcher getUnconfinedDispatcher();
}
