package app.gallatro.reader.screen

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects this flow while [owner] is started, each value in turn: a later value does not cancel the action
 * on the one before, as cancelling PagingDataAdapter.submitData mid-diff leaves the list's views unrefreshed.
 */
fun <T> Flow<T>.observe(owner: LifecycleOwner, action: suspend (T) -> Unit) {
    owner.lifecycleScope.launch {
        // repeatOnLifecycle cancels the collection on stop and starts a fresh one on every start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect(action) }
    }
}

/** The fragment's view model of class [VM], which [create] makes the first time it is asked for. */
inline fun <reified VM : ViewModel> Fragment.viewModelOf(noinline create: () -> VM): Lazy<VM> = lazy {
    // ViewModelProvider keeps the instance across configuration changes, so create runs only when
    // no instance is stored.
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        // This factory is only asked for VM::class, so the cast holds.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    })[VM::class.java]
}
