package app.comic.reader.domain.usecase

import androidx.sqlite.db.SimpleSQLiteQuery
import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.model.ComicBookTag
import app.gallatro.reader.data.model.ComicTag
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookTagDao
import app.gallatro.reader.data.source.local.db.comicrack.TaggedComicBookDao
import app.gallatro.reader.data.source.local.db.entity.TaggedComicBook
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Reads and writes the tags of comics. A tag-like field of a book's ComicRack metadata gives tags of
 * one type, the field's place in R.array.comic_info_names; the mark is a tag of its own type.
 */
class ComicTagsUseCase(
    private val comicBookDao: ComicBookDao,
    private val comicBookTagDao: ComicBookTagDao,
    private val taggedComicBookDao: TaggedComicBookDao,
) {
    /** The tags that the library's books carry, the mark left out. */
    suspend fun tags(): List<ComicTag> = allTags().filter { it.type != MARK_TAG_TYPE }

    /** Links [bookId] to the tags that [metadata]'s fields name, each name of a type once in the library. */
    suspend fun tagBook(bookId: Long, metadata: ComicRackMetadata) {
        // Tags are gathered from books, so only tags some book carries count as known. The key is
        // type and name, compared case-sensitively.
        val known = allTags().associate { (it.type to it.name) to it.id }
        // A writer field of "A, B,,A" gives two tags, A and B, because blanks are dropped and
        // repeats removed.
        val wanted = TAG_FIELDS.flatMap { (type, field) ->
            field(metadata).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { type to it }
        }.distinct()
        val new = wanted.filter { it !in known }
        // Only type and name pairs not yet known are inserted.
        val newIds = if (new.isEmpty()) emptyList() else call { comicBookTagDao.insertTags(new.map { ComicBookTag(name = it.second, type = it.first) }.toTypedArray(), it) }
        val ids = wanted.mapNotNull { known[it] } + newIds
        // The book is linked to both the known tags and the new ones.
        call<List<Long>> { taggedComicBookDao.insertTaggedComicBooks(ids.map { TaggedComicBook(bookId, it) }, it) }
    }

    /** The mark's tag id; null while there is none, unless [create] makes it. */
    suspend fun markTagId(create: Boolean = false): Long? =
        call<ComicBookTag?> { comicBookTagDao.findTagByType(MARK_TAG_TYPE, it) }?.id
            ?: if (create) call<List<Long>> { comicBookTagDao.insertTags(arrayOf(ComicBookTag(name = MARK_TAG_NAME, type = MARK_TAG_TYPE)), it) }[0] else null

    /** Marks [ids], or takes their mark away; gives how many books changed. */
    suspend fun mark(ids: Set<Long>, mark: Boolean): Int {
        // create = true makes the tag exist, so the !! holds.
        val tagId = markTagId(create = true)!!
        val links = ids.map { TaggedComicBook(it, tagId) }
        // Rows the insert returns -1 for are not counted as changed. Unmarking counts the rows
        // deleted.
        return if (mark) call<List<Long>> { taggedComicBookDao.insertTaggedComicBooks(links, it) }.count { it != -1L }
        else call { taggedComicBookDao.deleteTaggedComicBooks(links, it) }
    }

    /** Marks each of [ids] that has no mark and takes the mark from each that has one. */
    suspend fun toggle(ids: Set<Long>) {
        // The status is read once, before either call, so each book changes only once.
        val status = comicBookDao.getTagStatus(ids, markTagId(create = true)!!)
        mark(status.filter { !it.hasTag }.map { it.id }.toSet(), true)
        mark(status.filter { it.hasTag }.map { it.id }.toSet(), false)
    }

    /**
     * Every book is read to collect its tags, and a tag carried by many books appears once.
     */
    private suspend fun allTags(): List<ComicTag> =
        comicBookDao.findBooks(SimpleSQLiteQuery("SELECT * FROM comic_book")).flatMap { it.tags }.distinctBy { it.id }

    /** Calls a DAO method written in Java with a Continuation, as a suspend call. */
    private suspend fun <T> call(block: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(block)

    companion object {
        // -1 is below every place in TAG_FIELDS, so the mark never shares a type with a field's
        // tags.
        const val MARK_TAG_TYPE = -1
        private const val MARK_TAG_NAME = "mark"

        /** The tag-like fields, by their place in R.array.comic_info_names. */
        private val TAG_FIELDS: List<Pair<Int, (ComicRackMetadata) -> String?>> = listOf(
            1 to { it.series }, 10 to { it.publisher }, 11 to { it.writer }, 12 to { it.penciller }, 13 to { it.inker },
            14 to { it.colorist }, 15 to { it.letterer }, 16 to { it.coverArtist }, 17 to { it.editor }, 18 to { it.imprint },
            19 to { it.genre }, 22 to { it.teams }, 23 to { it.locations }, 24 to { it.storyArc }, 25 to { it.seriesGroup },
            28 to { it.characters },
        )
    }
}
