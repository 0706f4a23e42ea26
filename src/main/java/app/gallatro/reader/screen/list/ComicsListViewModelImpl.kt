/*
 * Keeps the list's query in a state flow and follows it into the library. Each new ComicsState
 * restarts the observation of the matching books, and every list that arrives becomes both the
 * screen state and paging data for the adapter. Actions on books run as coroutines in the view
 * model's scope through the use cases. Outcomes worth telling reach the view once each through an
 * event channel, and refresh hands the sync to WorkManager.
 */
package app.gallatro.reader.screen.list

import android.app.Application
import android.net.Uri
import androidx.paging.PagingData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.comic.reader.domain.sync.SyncStatusUseCase
import app.comic.reader.domain.usecase.AddComicUseCase
import app.comic.reader.domain.usecase.ComicListUseCase
import app.comic.reader.domain.usecase.ComicTagsUseCase
import app.comic.reader.domain.usecase.DeleteComicUseCase
import app.comic.reader.domain.usecase.RenameComicUseCase
import app.dispatchers.DispatcherSet
import app.gallatro.reader.R
import app.gallatro.reader.logic.entity.query.ComicsState
import app.gallatro.reader.logic.usecase.ImportMode
import app.gallatro.reader.work.worker.SyncWorker
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** ComicsListViewModel on the library's use cases; the list follows the database as ComicsState asks. */
@OptIn(ExperimentalCoroutinesApi::class)
class ComicsListViewModelImpl(
    private val application: Application,
    private val comicListUseCase: ComicListUseCase,
    private val addComicUseCase: AddComicUseCase,
    private val deleteComicUseCase: DeleteComicUseCase,
    private val renameComicUseCase: RenameComicUseCase,
    private val syncStatusUseCase: SyncStatusUseCase,
    private val comicTagsUseCase: ComicTagsUseCase,
    dispatchers: DispatcherSet,
) : BaseViewModel(dispatchers), ComicsListViewModel {
    private val comicsState = MutableStateFlow(ComicsState())

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each event to one collector, once.
     */
    private val events = Channel<ComicsListEvent>(Channel.BUFFERED)

    /**
     * flatMapLatest drops the observation of the old query when a new state is set. Eagerly starts
     * it at once, and null stands for nothing loaded yet.
     */
    private val currentItems = comicsState.flatMapLatest { comicListUseCase.observe(it) }.stateIn(scope, SharingStarted.Eagerly, null)

    private val mutableScreenState = MutableStateFlow(ComicsListState.LOADING)

    private val mutableState = MutableStateFlow(ComicsListState.LOADING)

    override val screenState: StateFlow<ComicsListState>
        get() = mutableScreenState

    /**
     * Each loaded list becomes fixed PagingData, so the whole list is handed over at once rather
     * than page by page.
     */
    override val items = getItemsFlow().map { ComicsListData.ComicsListItem(PagingData.from(it)) }

    init {
        scope.launch {
            currentItems.collect { list ->
                val query = comicsState.value
                // For example, an empty list with the search "cat" gives NOT_FOUND, while an empty
                // list with no search and no filters gives EMPTY. A blank search counts as none.
                val shown = when {
                    list == null -> ComicsListState.LOADING
                    list.isNotEmpty() -> ComicsListState.DATA_SHOWN
                    !query.searchQuery.isNullOrBlank() || query.filters.isNotEmpty() -> ComicsListState.NOT_FOUND
                    else -> ComicsListState.EMPTY
                }
                mutableScreenState.value = shown
                mutableState.value = shown
            }
        }
    }

    override fun getState() = comicsState.value

    override fun getStateFlow(): StateFlow<ComicsListState> = mutableState

    override fun getEventsFlow() = events.receiveAsFlow()

    override fun getSyncStateFlow() = syncStatusUseCase.state

    /**
     * Drops the null of the loading phase, so callers see only loaded lists.
     */
    override fun getItemsFlow() = currentItems.filterNotNull()

    override suspend fun getTags() = comicTagsUseCase.tags()

    override fun applyFilters(newState: ComicsState) {
        comicsState.value = newState
    }

    override fun add(paths: List<Uri>, mode: ImportMode, position: Int) {
        scope.launch {
            // NotComic becomes an error and Known becomes a message, each with the file's name.
            // Added books need no word, since the observed list shows them.
            for (result in addComicUseCase.add(paths, mode, position, comicsState.value)) {
                when (result) {
                    is AddComicUseCase.Result.NotComic -> events.send(ComicsListEvent.Error(application.getString(R.string.comic_list_error_not_comic, result.name)))
                    is AddComicUseCase.Result.Known -> events.send(ComicsListEvent.Message(application.getString(R.string.comic_list_message_known, result.name)))
                    is AddComicUseCase.Result.Added -> Unit
                }
            }
        }
    }

    override fun remove(id: Long) {
        scope.launch { deleteComicUseCase.delete(setOf(id)) }
    }

    override fun move(from: Int, to: Int) {
        // The positions come from the list as it is filtered and sorted now, so the current
        // ComicsState goes along with them.
        scope.launch { comicListUseCase.move(comicsState.value, from, to) }
    }

    override fun rename(id: Long, title: String) {
        scope.launch { renameComicUseCase.rename(id, title) }
    }

    /** Runs the library sync in the background, unless it runs already. */
    override fun refresh() {
        // KEEP leaves a sync that is already queued or running under SYNC_WORK in place and drops
        // the new request.
        WorkManager.getInstance(application).enqueueUniqueWork(SYNC_WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(SyncWorker::class.java))
    }

    override fun mark(ids: Set<Long>, mark: Boolean) {
        scope.launch { comicTagsUseCase.mark(ids, mark) }
    }

    override fun toggle(ids: Set<Long>) {
        scope.launch { comicTagsUseCase.toggle(ids) }
    }

    /** Takes the mark from [ids]; unless [silent], a message tells from how many books. */
    override fun unmark(ids: Set<Long>, silent: Boolean) {
        scope.launch {
            // The message reports the count that mark returns.
            val count = comicTagsUseCase.mark(ids, false)
            if (!silent) events.send(ComicsListEvent.Message(application.getString(R.string.comic_list_message_unmarked, count)))
        }
    }

    companion object {
        /**
         * The unique work name that lets refresh keep a single sync.
         */
        const val SYNC_WORK = "library_sync"
    }
}
