/*
 * Hands out a non-null DispatcherSet to any code that needs the dispatchers.
 */
package app.dispatchers;

import androidx.annotation.NonNull;

public interface DispatchersProvider {

    @NonNull
    DispatcherSet getDispatchers();
}
