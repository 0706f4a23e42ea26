package app.dispatchers;

import i.a.e0;

/**
 * Groups io, main, default and unconfined dispatchers under one type.
 */
public interface DispatcherSet {

    e0 getIoDispatcher();

    e0 getMainDispatcher();

    e0 getDefaultDispatcher();

    e0 getUnconfinedDispatcher();
}
