/*
 * Declares what the list screen asks of its presenter: saving and restoring its state with the
 * fragment, changing books (import, remove, move, rename, marks), and setting the list's type,
 * filters, search and sort. MainFragment calls these from its menus, dialogs, drag handling and
 * picker, and calls onDestroy when it is destroyed.
 */
package app.gallatro.reader.screen.list

import android.net.Uri
import android.os.Bundle
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.logic.entity.query.Sort
import app.gallatro.reader.logic.entity.query.filter.GroupFilter
import app.gallatro.reader.logic.entity.query.filter.group.GroupId
import app.gallatro.reader.logic.usecase.ImportMode
import app.gallatro.reader.screen.list.entity.ComicItem
import kotlinx.coroutines.flow.Flow

/** What the comics list screen offers. */
interface ComicsListPresenter {
    /**
     * Receives null when the fragment has no saved state.
     */
    fun restoreState(bundle: Bundle?)

    fun saveState(): Bundle

    fun addPaths(mode: ImportMode, paths: List<Uri>, position: Int)

    fun removeItem(id: Long)

    /**
     * Both are adapter positions, taken at the start and at the drop of a drag.
     */
    fun moveItem(from: Int, to: Int)

    fun renameItem(id: Long, title: String)

    fun refresh()

    fun getItemsFlow(): Flow<List<ComicItem>>

    fun unmarkItems(ids: Set<Long>)

    fun toggleItems(ids: Set<Long>, mark: Boolean)

    fun markItems(ids: Set<Long>, mark: Boolean)

    fun setListType(listType: ComicsListType)

    fun applyFilters(acceptedFilters: Map<GroupId, GroupFilter>)

    fun showAcceptedFilters()

    fun setSearchQuery(query: String?)

    fun setSort(selectedSort: Sort)

    fun removeGroupFilter(groupId: GroupId)

    fun onDestroy()
}
