package app.gallatro.reader.logic.entity.query

import app.gallatro.reader.logic.entity.query.filter.GroupFilter
import app.gallatro.reader.logic.entity.query.filter.group.GroupId

/** What the comics list shows: its accepted filters, its search query and its sort. */
data class ComicsState(
    val filters: Map<GroupId, GroupFilter> = emptyMap(),
    val searchQuery: String? = null,
    val sort: Sort = Sort.NEWEST_FIRST,
) {
    /** A copy of this state changed by [block]. */
    fun buildNew(block: Builder.() -> Unit): ComicsState = Builder(this).apply(block).build()

    class Builder(state: ComicsState) {
        // The builder works on a copy, so the state it started from never changes. build copies
        // again, so the result does not share the builder's map.
        private val filters = state.filters.toMutableMap()
        private var searchQuery = state.searchQuery
        private var sort = state.sort

        fun acceptFilter(groupId: GroupId, filter: GroupFilter) {
            // Each group holds one filter: accepting again replaces that group's filter.
            filters[groupId] = filter
        }

        fun removeGroup(groupId: GroupId) {
            filters.remove(groupId)
        }

        fun setSearchQuery(query: String?) {
            searchQuery = query
        }

        fun setSort(sort: Sort) {
            this.sort = sort
        }

        fun build() = ComicsState(filters.toMap(), searchQuery, sort)
    }
}
