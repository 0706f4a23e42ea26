/*
 * Exercises the comic database against a real Room file under Robolectric. Each test opens a fresh
 * database, inserts rows through the DAOs and reads them back, and the file is deleted afterwards.
 * Some DAO methods are written in Java with a trailing Continuation, so the tests reach them
 * through call, which turns them into suspend calls. The tests cover joined reads, a Flow that
 * re-emits after updates, matching by path or by content, single-column updates, tag links,
 * caller-built queries, cascading deletes and reopening an existing file.
 */
package app.gallatro.reader.data.source.local.db

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import app.gallatro.reader.data.entity.ComicBook
import app.gallatro.reader.data.entity.ComicBookPage
import app.gallatro.reader.data.entity.ComicRackMetadata
import app.gallatro.reader.data.entity.ComicRackPageMetadata
import app.gallatro.reader.data.model.ComicBookTag
import app.gallatro.reader.data.model.FindResult
import app.gallatro.reader.data.source.local.db.entity.TaggedComicBook
import app.gallatro.reader.data.source.local.db.query.CoverPositionUpdate
import app.gallatro.reader.data.source.local.db.query.DirectionUpdate
import app.gallatro.reader.data.source.local.db.query.DisplayNameUpdate
import app.gallatro.reader.data.source.local.db.query.FilePathUpdate
import app.gallatro.reader.data.source.local.db.query.FullBook
import app.gallatro.reader.data.source.local.db.query.ReadPositionUpdate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class ComicDatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var db: ComicDatabase

    @Before
    fun open() {
        // A named file rather than an in-memory database, so the reopen test can close it and
        // build again over the same rows.
        db = Room.databaseBuilder(context, ComicDatabase::class.java, "comics-test.db").build()
    }

    @After
    fun close() {
        db.close()
        // Removing the file gives the next test empty tables; otherwise rows from one test would
        // carry over into the next.
        context.deleteDatabase("comics-test.db")
    }

    /** Calls a DAO method written in Java with a Continuation, as a suspend call. */
    private suspend fun <T> call(block: (Continuation<T>) -> Any?): T = suspendCoroutineUninterceptedOrReturn(block)

    private fun book(path: String, hash: Int, size: Long = 10) =
        ComicBook(filePath = Uri.parse(path), fileSize = size, fileHash = byteArrayOf(hash.toByte()), displayName = path.substringAfterLast('/'))

    @Test
    fun fullBookCarriesTagsMetadataAndPagesAndObserveBookFollowsUpdates() = runBlocking {
        val dao = db.getComicBookDao()
        val id = dao.insertBook(book("file:///a.cbz", 1))
        // The returned tag id is kept because the link row below needs it.
        val tagIds = call<List<Long>> { db.getTaggedComicBookDao().insertTags(arrayOf(ComicBookTag(name = "Moore", type = 3)), it) }
        call<List<Long>> { db.getComicPageObjectDao().insertTaggedComicBooks(listOf(TaggedComicBook(id, tagIds[0])), it) }
        val metadataId = db.getComicRackMetadataDao().insertMetadata(ComicRackMetadata(bookId = id, title = "Watch", manga = false))
        call<List<Long>> { db.getComicTagDao().insertPages(listOf(ComicRackPageMetadata(metadataId = metadataId, position = 0, width = 5)), it) }
        db.getComicBookPageDao().insertPages(listOf(ComicBookPage(bookId = id, position = 0, name = "01.png", width = 2, height = 3)))

        // findBookById joins the book with its tags, its metadata with the metadata pages, and its
        // own pages; each assertion below checks one part of that join.
        val full = dao.findBookById(id)!!
        assertEquals(Uri.parse("file:///a.cbz"), full.book.filePath)
        assertArrayEquals(byteArrayOf(1), full.book.fileHash)
        assertEquals(listOf("Moore"), full.tags.map { it.name })
        assertEquals("Watch", full.metadata!!.metadata.title)
        assertEquals(false, full.metadata!!.metadata.manga)
        assertEquals(listOf(5), full.metadata!!.pages.map { it.width })
        assertEquals(listOf("01.png"), full.pages.map { it.page.name })
        // An id with no row gives null rather than an error.
        assertNull(dao.findBookById(id + 100))

        // An unlimited channel, so the collector on the IO dispatcher never waits on the test,
        // which reads the emissions one at a time.
        val emitted = Channel<FullBook?>(Channel.UNLIMITED)
        val observer = launch(Dispatchers.IO) { dao.observeBook(id).collect { emitted.send(it) } }
        // Skips emissions until one matches, since a state may be emitted again before the update
        // lands. The timeout turns a missing emission into a failure instead of a hang.
        suspend fun next(check: (ComicBook) -> Boolean) = withTimeout(10_000) {
            while (!check(emitted.receive()!!.book)) Unit
        }
        // The first emission is the book as inserted; each update after it has to bring an
        // emission with the changed column.
        next { it.displayName == "a.cbz" }
        dao.updateDisplayName(DisplayNameUpdate(id, "Renamed"))
        next { it.displayName == "Renamed" }
        dao.updateReadPosition(ReadPositionUpdate(id, 7))
        next { it.readPosition == 7L }
        // runBlocking waits for its children, so the collector is cancelled before the test
        // returns.
        observer.cancel()
    }

    @Test
    fun findMatchTellsPathFromContent() = runBlocking {
        val dao = db.getComicBookDao()
        val id = dao.insertBook(book("file:///a.cbz", 1, size = 10))
        // The same path with a different hash and size is still found, and the match is reported
        // as PATH.
        val byPath = dao.findMatch(Uri.parse("file:///a.cbz"), byteArrayOf(9), 99)!!
        assertEquals(FindResult.Type.PATH, byPath.type)
        assertEquals(id, byPath.book.id)
        // A different path with the same hash and size 10 matches as CONTENT. Changing only the
        // size to 11 gives no match, so both the hash and the size have to agree.
        assertEquals(FindResult.Type.CONTENT, dao.findMatch(Uri.parse("file:///b.cbz"), byteArrayOf(1), 10)!!.type)
        assertNull(dao.findMatch(Uri.parse("file:///b.cbz"), byteArrayOf(1), 11))
    }

    @Test
    fun eachUpdateChangesOnlyItsColumnAndAPathClashChangesNothing() = runBlocking {
        val dao = db.getComicBookDao()
        val a = dao.insertBook(book("file:///a.cbz", 1))
        val b = dao.insertBook(book("file:///b.cbz", 2))
        // Each update sets one column. The checks below show that the other columns keep their
        // inserted values, for example 0 for readPosition.
        dao.updateCoverPosition(CoverPositionUpdate(a, 4))
        dao.updateDirection(DirectionUpdate(a, 1))
        val updated = dao.findBookById(a)!!.book
        assertEquals(4L, updated.coverPosition)
        assertEquals(1, updated.direction)
        assertEquals("a.cbz", updated.displayName)
        assertEquals(0L, updated.readPosition)
        assertEquals(1, dao.observeDirection(a).first())

        // Path b already belongs to book b, so this update leaves both rows as they were instead
        // of throwing; the free path c is then accepted.
        dao.updateFilePath(FilePathUpdate(a, Uri.parse("file:///b.cbz")))
        assertEquals(Uri.parse("file:///a.cbz"), dao.findBookById(a)!!.book.filePath)
        assertEquals(Uri.parse("file:///b.cbz"), dao.findBookById(b)!!.book.filePath)
        dao.updateFilePath(FilePathUpdate(a, Uri.parse("file:///c.cbz")))
        assertEquals(Uri.parse("file:///c.cbz"), dao.findBookById(a)!!.book.filePath)
    }

    @Test
    fun tagsLinksAndQueriesTheCallerBuilds() = runBlocking {
        val dao = db.getComicBookDao()
        val a = dao.insertBook(book("file:///a.cbz", 1))
        val b = dao.insertBook(book("file:///b.cbz", 2))
        val tags = db.getTaggedComicBookDao()
        val links = db.getComicPageObjectDao()
        // Two tags inserted together return their ids in order. Type 7 then finds the Drama tag,
        // and type 8, which no tag has, gives null.
        val (mark, genre) = call<List<Long>> { tags.insertTags(arrayOf(ComicBookTag(name = "mark", type = 100), ComicBookTag(name = "Drama", type = 7)), it) }
        assertEquals(genre, call<ComicBookTag?> { tags.findTagByType(7, it) }!!.id)
        assertNull(call<ComicBookTag?> { tags.findTagByType(8, it) })

        call<List<Long>> { links.insertTaggedComicBooks(listOf(TaggedComicBook(a, mark)), it) }
        // Linking the same book and tag again inserts nothing and reports -1 for that row.
        assertEquals(listOf(-1L), call<List<Long>> { links.insertTaggedComicBooks(listOf(TaggedComicBook(a, mark)), it) })
        // getTagStatus answers for every id asked about, with true only where the link exists.
        assertEquals(mapOf(a to true, b to false), dao.getTagStatus(setOf(a, b), mark).associate { it.id to it.hasTag })
        // Book a carries mark but not genre and is still found, so getIdsByTags returns books that
        // have any of the given tags.
        assertEquals(listOf(a), dao.getIdsByTags(setOf(mark, genre)))
        assertEquals(setOf(Uri.parse("file:///a.cbz"), Uri.parse("file:///b.cbz")), dao.getFilePathsByIds(setOf(a, b)).toSet())

        // The caller's raw query decides the order: descending display name puts b.cbz first.
        val query = SimpleSQLiteQuery("SELECT * FROM comic_book ORDER BY display_name DESC")
        assertEquals(listOf("b.cbz", "a.cbz"), dao.findBooks(query).map { it.displayName })
        // observeBooks attaches the tags to each row in the query's order: b has none and a has
        // mark.
        assertEquals(listOf(listOf(), listOf("mark")), dao.observeBooks(query).first().map { book -> book.tags.map { it.name } })
        assertEquals(b, dao.findFirstId(SimpleSQLiteQuery("SELECT id FROM comic_book WHERE display_name = ?", arrayOf("b.cbz"))))
        // A query that returns no rows gives null from findFirstId.
        assertNull(dao.findFirstId(SimpleSQLiteQuery("SELECT id FROM comic_book WHERE 0")))

        // Of the two links only (a, mark) exists, so the result is 1, the number of rows removed.
        assertEquals(1, call<Int> { links.deleteTaggedComicBooks(listOf(TaggedComicBook(a, mark), TaggedComicBook(b, mark)), it) })
        assertEquals(listOf<Long>(), dao.getIdsByTags(setOf(mark)))
    }

    @Test
    fun deleteBooksTakesEverythingThatHangsOnThem() = runBlocking {
        val dao = db.getComicBookDao()
        val a = dao.insertBook(book("file:///a.cbz", 1))
        val keep = dao.insertBook(book("file:///b.cbz", 2))
        val tag = call<List<Long>> { db.getTaggedComicBookDao().insertTags(arrayOf(ComicBookTag(name = "x", type = 1)), it) }[0]
        call<List<Long>> { db.getComicPageObjectDao().insertTaggedComicBooks(listOf(TaggedComicBook(a, tag)), it) }
        val metadataId = db.getComicRackMetadataDao().insertMetadata(ComicRackMetadata(bookId = a))
        call<List<Long>> { db.getComicTagDao().insertPages(listOf(ComicRackPageMetadata(metadataId = metadataId)), it) }
        db.getComicBookPageDao().insertPages(listOf(ComicBookPage(bookId = a, position = 0, name = "p", width = 1, height = 1)))

        // Deleting book a also removes its pages, its metadata, the metadata pages and its tag
        // links, while book b stays.
        assertEquals(1, dao.deleteBooks(setOf(a)))
        val count = { table: String -> db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) } }
        // Row counts come from raw SQL on each table in the listed order; only comic_book keeps a
        // row, book b.
        assertEquals(listOf(1, 0, 0, 0, 0), listOf("comic_book", "comic_book_page", "comic_rack_metadata", "comic_rack_metadata_page", "tagged_comic_book").map(count))
        assertEquals(keep, dao.findBookById(keep)!!.book.id)
    }

    @Test
    fun reopeningTheFileValidatesTheSchemaAndKeepsTheRows() = runBlocking {
        val id = db.getComicBookDao().insertBook(book("file:///a.cbz", 1))
        db.close()
        // Building again over the existing file makes Room check the stored schema before use, and
        // the row read back shows the data survived.
        db = Room.databaseBuilder(context, ComicDatabase::class.java, "comics-test.db").build()
        assertEquals("a.cbz", db.getComicBookDao().findBookById(id)!!.book.displayName)
    }
}
