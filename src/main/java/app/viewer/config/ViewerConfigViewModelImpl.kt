/*
 * Keeps the viewer configuration in a state flow and streams the system screen brightness, divided
 * by 255, as alpha. Loading starts only from Idle and moves through Loading to Loaded. Saving
 * calls remember synchronously, then launches a coroutine that waits for the previous save before
 * it publishes and persists. A content observer bridged into a conflated, de-duplicated flow
 * supplies brightness changes.
 */
package app.viewer.config

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.provider.Settings
import app.dispatchers.DispatcherSet
import app.logic.usecase.ConfigUseCase
import app.gallatro.reader.logic.entity.configuration.ViewerConfig
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Loads and saves [ViewerConfig] and exposes the screen brightness as alpha.
 */
class ViewerConfigViewModelImpl(
    context: Context,
    private val configUseCase: ConfigUseCase,
    dispatchers: DispatcherSet
) : BaseViewModel(dispatchers), ViewerConfigViewModel {
    /**
     * Holds last save config job.
     */
    private var saveJob: Job? = null

    private val _state = MutableStateFlow<ViewerConfigState>(ViewerConfigState.Idle)

    override val state: StateFlow<ViewerConfigState>
        get() = _state

    /**
     * The flow is cold, so each collector registers its own observer, and only while it is
     * collecting.
     */
    override val alphaFlow: Flow<Float> = AlphaFlow(context.contentResolver.brightnessFlow())

    override fun saveConfig(config: ViewerConfig) {
        configUseCase.remember(config)

        // Captured before reassignment so the new job can wait on the job it replaces.
        val prevSaveJob = saveJob

        // Each save cancels and joins the one before it, so save bodies never overlap; saving A
        // and then B quickly may cut A short.
        saveJob = scope.launch {
            // the previous save has to be finished before the new one starts
            prevSaveJob?.cancelAndJoin()

            // Published before persisting, so observers see the new config even if this save is
            // later cancelled.
            _state.value = ViewerConfigState.Loaded(config)
            configUseCase.save(config)
        }
    }

    override fun loadConfig() {
        if (_state.value is ViewerConfigState.Idle) {
            scope.launch {
                _state.value = ViewerConfigState.Loading

                try {
                    _state.value = ViewerConfigState.Loaded(configUseCase.load())
                } catch (ce: CancellationException) {
                    // Returning to Idle lets a later loadConfig call try again.
                    _state.value = ViewerConfigState.Idle
                }
            }
        }
    }

    companion object {
        private fun ContentResolver.brightnessFlow(): Flow<Int> {
            val resolver = this

            return callbackFlow {
                val observer = object : ContentObserver(null) {
                    override fun onChange(selfChange: Boolean) {
                        trySend(Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS))
                    }
                }

                resolver.registerContentObserver(
                    Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS),
                    false,
                    observer
                )

                // Read after registering, so a change between the two is not missed and collectors
                // get a value at once.
                send(Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS))

                // Conflate keeps only the newest reading, and distinctUntilChanged drops repeats:
                // 120, 120, 130 yields 120, 130.
                awaitClose { resolver.unregisterContentObserver(observer) }
            }.conflate().distinctUntilChanged()
        }
    }
}
