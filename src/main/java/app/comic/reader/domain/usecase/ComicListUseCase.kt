/*
 * Builds one SQL query from a list state, meaning its search text, tag filters and sort. The same
 * query is used both to observe the list as items and to read it for reordering. In a time sort a
 * book's place is its action time. Moving or inserting a book therefore means choosing a time
 * between the times of its new neighbours.
 */
package app.comic.reader.domain.usecase

import androidx.sqlite.db.SimpleSQLiteQuery
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.query.ActionTimeUpdate
import app.gallatro.reader.data.source.local.db.query.BookWithTags
import app.gallatro.reader.logic.entity.query.ComicsState
import app.gallatro.reader.screen.list.entity.ComicItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.Instant

/** Lists the library's comics as a ComicsState asks, and keeps their order in the time sorts. */
class ComicListUseCase(
    private val comicBookDao: ComicBookDao,
    private val itemMapper: (BookWithTags, Long?, Int) -> ComicItem,
    private val comicTagsUseCase: ComicTagsUseCase,
) {
    /**
     * Each emission reads the mark tag id again, so items show the current mark. Positions are the
     * row indexes within this emission.
     */
    fun observe(state: ComicsState): Flow<List<ComicItem>> = comicBookDao.observeBooks(query(state)).map { books ->
        val markTagId = comicTagsUseCase.markTagId()
        books.mapIndexed { position, book -> itemMapper(book, markTagId, position) }
    }

    /** Moves the book at [from] to [to] of the list that [state] shows. */
    suspend fun move(state: ComicsState, from: Int, to: Int) {
        // An index outside the current list does nothing.
        val id = comicBookDao.findBooks(query(state)).getOrNull(from)?.id ?: return
        comicBookDao.updateActionTime(ActionTimeUpdate(id, actionTimeAt(state, to, id)))
    }

    /** The action time that puts a book at [position] of the list that [state] shows, between its neighbours there. */
    suspend fun actionTimeAt(state: ComicsState, position: Int, movedId: Long? = null): Instant {
        // The moved book is left out so that its own old time never counts as a neighbour.
        // Positions are then counted as if it were already removed.
        val books = comicBookDao.findBooks(query(state)).filter { it.id != movedId }
        val before = books.getOrNull(position - 1)?.actionTime?.toEpochMilli()
        val after = books.getOrNull(position)?.actionTime?.toEpochMilli()
        val step = if (state.sort.descending) 1 else -1
        val now = System.currentTimeMillis()
        return Instant.ofEpochMilli(
            when {
                // Two neighbours give their midpoint, e.g. 2000 and 1000 give 1500. Adjacent times
                // 1000 and 1001 give 1000, the same time as one neighbour.
                before != null && after != null -> (before + after) / 2
                // At the top of a descending list the new time is now, or one past the first book
                // if that is later. In an ascending list it is one less than the first book.
                after != null -> if (state.sort.descending) maxOf(now, after + step) else after + step
                // Past the end of the list the new time is one less than the last book when
                // descending, or one more when ascending.
                before != null -> before - step
                else -> now
            }
        )
    }

    private fun query(state: ComicsState): SimpleSQLiteQuery {
        val where = mutableListOf<String>()
        val args = mutableListOf<Any>()
        // Blank search text adds no condition. Other text matches anywhere in the display name,
        // bound as an argument.
        state.searchQuery?.takeIf { it.isNotBlank() }?.let {
            where += "display_name LIKE ?"
            args += "%$it%"
        }
        // Each filter adds its own AND condition, and its tag ids are joined by IN. A book must
        // therefore carry at least one tag from every filter.
        for (filter in state.filters.values) {
            where += "id IN (SELECT book_id FROM tagged_comic_book WHERE tag_id IN (${filter.tagIds.joinToString(",") { "?" }}))"
            args.addAll(filter.tagIds)
        }
        val condition = if (where.isEmpty()) "" else " WHERE " + where.joinToString(" AND ")
        return SimpleSQLiteQuery("SELECT * FROM comic_book$condition ORDER BY ${state.sort.orderBy}", args.toTypedArray())
    }
}
