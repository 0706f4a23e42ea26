/*
 * Presents the comics list screen by passing item edits, imports and marking to
 * ComicsListViewModel, which also holds the ComicsState of search query, sort and group filters.
 * The constructor subscribes to the view model's event and sync-state flows, and it redraws the
 * group list each time the view starts. Query, sort and filter changes all go through updateState.
 * That method redraws groups only when the filters differ, then hands the new state to the view
 * model. The search query survives recreation through saveState and restoreState.
 */
package app.gallatro.reader.screen.list

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenStarted
import app.dispatchers.DispatcherSet
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.logic.SettingsStore
import app.gallatro.reader.logic.entity.query.ComicsState
import app.gallatro.reader.logic.entity.query.Sort
import app.gallatro.reader.logic.entity.query.filter.GroupFilter
import app.gallatro.reader.logic.entity.query.filter.group.GroupId
import app.gallatro.reader.logic.usecase.ImportMode
import app.comic.reader.domain.sync.SyncUseCase
import app.gallatro.reader.presenter.BasePresenter
import app.gallatro.reader.screen.list.ComicsListView.ComicsListState
import app.gallatro.reader.screen.list.entity.GroupItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import log.kit.core.api.Logger

class ComicsListPresenterImpl(
    view: ComicsListView,
    dispatchers: DispatcherSet,
    private val settings: SettingsStore,
    private val viewModel: ComicsListViewModel
) : BasePresenter<ComicsListView>(view, dispatchers), ComicsListPresenter {

    init {
        val observableEvents = viewModel.getEventsFlow()

        view.lifecycleScope.launch {
            // collectLatest cancels the wait for a started view when a newer event arrives, so an
            // event that comes in while the view is stopped can be replaced by the next one before
            // it is shown. Each event is shown once, not again on the view's next start.
            observableEvents.collectLatest { event ->
                view.lifecycle.whenStarted {
                    when (event) {
                        is ComicsListEvent.Error -> view.showError(event.message)
                        is ComicsListEvent.Message -> view.showMessage(event.message)
                    }
                }
            }
        }

        val syncState = viewModel.getSyncStateFlow()

        view.lifecycleScope.launch {
            // collectLatest cancels the previous repeatOnLifecycle block when a new sync state
            // arrives, so only the newest state is pushed, and it is pushed again on every later
            // start of the view.
            syncState.collectLatest { syncState ->
                view.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The when is used as an expression with no else branch, so it must cover
                    // every SyncUseCase state, and a new state will not compile until it is mapped
                    // here.
                    val viewState = when (syncState) {
                        SyncUseCase.State.DISABLED -> ComicsListState.DISABLED
                        SyncUseCase.State.IN_PROGRESS -> ComicsListState.IN_PROGRESS
                        SyncUseCase.State.IDLE -> ComicsListState.IDLE
                    }

                    Logger.debug("Set view sync state to: $viewState")
                    view.setSyncState(viewState)
                }
            }
        }

        // Show current groups every time the view is started
        scope.launch {
            view.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Reads state fresh on each start, so group changes made while the view was
                // stopped are shown on return.
                showItems(state)
            }
        }
    }

    override fun onDestroy() {
        view.setSort(state.sort)
    }

    override fun restoreState(bundle: Bundle?) {
        // The list type comes from settings rather than the bundle, so it is shown even when
        // bundle is null on first creation.
        view.showListType(settings.getListType())

        bundle?.let {
            // The key must match the one written by saveState, and going through setSearchQuery
            // means an unchanged query causes no state update.
            setSearchQuery(it.getString("search_query"))
        }
    }

    /**
     * Nothing is cached here: every read asks the view model, so a value read before updateState
     * is stale afterwards.
     */
    val state: ComicsState
        get() = viewModel.getState()

    override fun saveState() = bundleOf(
        "search_query" to state.searchQuery
    )

    override fun addPaths(mode: ImportMode, paths: List<Uri>, position: Int) {
        viewModel.add(paths, mode, position)
    }

    override fun removeItem(id: Long) = viewModel.remove(id)

    override fun moveItem(from: Int, to: Int) = viewModel.move(from, to)

    override fun renameItem(id: Long, title: String) = viewModel.rename(id, title)

    override fun refresh() {
        viewModel.refresh()
    }

    override fun getItemsFlow() = viewModel.getItemsFlow()

    override fun unmarkItems(ids: Set<Long>) = viewModel.unmark(ids, false)

    /**
     * Marking toggles the given ids, while unmarking makes the same unmark call as unmarkItems but
     * with the flag set to true.
     */
    override fun toggleItems(ids: Set<Long>, mark: Boolean) {
        if (mark) {
            viewModel.toggle(ids)
        } else {
            viewModel.unmark(ids, true)
        }
    }

    override fun markItems(ids: Set<Long>, mark: Boolean) {
        viewModel.mark(ids, mark)
    }

    override fun setListType(listType: ComicsListType) {
        settings.setListType(listType)
    }

    override fun applyFilters(acceptedFilters: Map<GroupId, GroupFilter>) {
        updateState(
            state.buildNew {
                // Each accepted filter is applied in turn onto a copy built from the current
                // state, and an empty map adds no filter.
                for ((key, value) in acceptedFilters) {
                    acceptFilter(key, value)
                }
            }
        )
    }

    fun updateState(newState: ComicsState) {
        // Group chips are redrawn only when filters change; a new search query or sort alone
        // leaves filters equal, so only the view model is updated.
        if (state.filters != newState.filters) {
            showItems(newState)
        }

        viewModel.applyFilters(newState)
    }

    override fun showAcceptedFilters() {
        view.showAcceptedFilters(state.filters)
    }

    override fun setSearchQuery(query: String?) {
        // Equal queries, null to null included, return early so the view model is not asked to
        // filter again.
        if (state.searchQuery == query) return

        updateState(
            state.buildNew {
                setSearchQuery(query)
            }
        )
    }

    override fun setSort(selectedSort: Sort) {
        if (state.sort == selectedSort) return

        updateState(
            state.buildNew {
                setSort(selectedSort)
            }
        )
    }

    override fun removeGroupFilter(groupId: GroupId) {
        // A missing id returns before updateState, so no new state reaches the view model.
        if (!state.filters.containsKey(groupId)) {
            // We don't have such filter
            return
        }

        updateState(
            state.buildNew {
                removeGroup(groupId)
            }
        )
    }

    fun showItems(newState: ComicsState) {
        // Each filter entry becomes one GroupItem of its id and title, and an empty filter map
        // shows an empty list.
        view.showGroups(newState.filters.map {
            GroupItem(it.key, it.value.title)
        })
    }

    private companion object {

        const val DEFAULT_VALUE = 0
    }
}
