package app.gallatro.reader.screen.list

import android.net.Uri
import app.comic.reader.domain.sync.SyncUseCase
import app.gallatro.reader.data.model.ComicTag
import app.gallatro.reader.logic.entity.query.ComicsState
import app.gallatro.reader.logic.usecase.ImportMode
import app.gallatro.reader.screen.list.entity.ComicItem
import kotlinx.coroutines.flow.Flow

/** The comics list's data and the work on it. */
interface ComicsListViewModel {
    /** What the list shows; the fragment renders on it. */
    fun getStateFlow(): Flow<ComicsListState>

    /** The same state, set just before [state]. */
    val screenState: Flow<ComicsListState>

    /**
     * The same lists as getItemsFlow, wrapped for the paging adapter.
     */
    val items: Flow<ComicsListData>

    /**
     * Returns the current query state. The display state comes from getStateFlow instead.
     */
    fun getState(): ComicsState

    fun getEventsFlow(): Flow<ComicsListEvent>

    fun getSyncStateFlow(): Flow<SyncUseCase.State>

    fun getItemsFlow(): Flow<List<ComicItem>>

    /** The tags that the filters offer. */
    suspend fun getTags(): List<ComicTag>

    /**
     * Replaces the whole query state at once.
     */
    fun applyFilters(newState: ComicsState)

    fun add(paths: List<Uri>, mode: ImportMode, position: Int)

    fun remove(id: Long)

    fun move(from: Int, to: Int)

    fun rename(id: Long, title: String)

    fun refresh()

    fun mark(ids: Set<Long>, mark: Boolean)

    fun toggle(ids: Set<Long>)

    /**
     * When [silent] is true, no message is sent.
     */
    fun unmark(ids: Set<Long>, silent: Boolean)
}

/** What the list shows, as the fragment reads it (getState() is the query state). */
val ComicsListViewModel.state: Flow<ComicsListState>
    get() = getStateFlow()

