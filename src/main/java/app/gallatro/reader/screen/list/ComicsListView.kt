package app.gallatro.reader.screen.list

import androidx.lifecycle.LifecycleOwner
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.logic.entity.query.Sort
import app.gallatro.reader.logic.entity.query.filter.GroupFilter
import app.gallatro.reader.logic.entity.query.filter.group.GroupId
import app.gallatro.reader.screen.list.entity.GroupItem

/** The comics list screen as its presenter sees it. */
interface ComicsListView : LifecycleOwner {
    fun showError(message: String)

    fun showMessage(message: String)

    /**
     * Inside this interface, ComicsListState names the nested sync enum, not the top-level screen
     * state.
     */
    fun setSyncState(state: ComicsListState)

    fun setSort(sort: Sort)

    fun showListType(listType: ComicsListType)

    fun showGroups(groups: List<GroupItem>)

    fun showAcceptedFilters(filters: Map<GroupId, GroupFilter>)

    /** The states of the library sync as the screen shows them. */
    enum class ComicsListState {
        DISABLED,
        IN_PROGRESS,
        IDLE,
    }
}
