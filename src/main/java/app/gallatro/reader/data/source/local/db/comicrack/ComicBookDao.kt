/*
 * Declares the comic book queries. The suspend methods each run one write or read, and the three
 * observe methods return Flows that callers collect. Three methods take a SupportSQLiteQuery the
 * caller builds, so their SQL comes from outside this class.
 */
package app.gallatro.reader.data.source.local.db.comicrack

import android.net.Uri
import androidx.sqlite.db.SupportSQLiteQuery
import app.gallatro.reader.data.entity.ComicBook
import app.gallatro.reader.data.model.FindResult
import app.gallatro.reader.data.source.local.db.ComicDatabase
import app.gallatro.reader.data.source.local.db.query.ActionTimeUpdate
import app.gallatro.reader.data.source.local.db.query.BookTagStatus
import app.gallatro.reader.data.source.local.db.query.BookWithTags
import app.gallatro.reader.data.source.local.db.query.CoverPositionUpdate
import app.gallatro.reader.data.source.local.db.query.DirectionUpdate
import app.gallatro.reader.data.source.local.db.query.DisplayNameUpdate
import app.gallatro.reader.data.source.local.db.query.FilePathUpdate
import app.gallatro.reader.data.source.local.db.query.FullBook
import app.gallatro.reader.data.source.local.db.query.ReadPositionUpdate
import kotlinx.coroutines.flow.Flow

/** Access to comic_book and what hangs on it; ComicBookDaoImpl holds the SQL. */
abstract class ComicBookDao(database: ComicDatabase) {
    abstract suspend fun insertBook(book: ComicBook): Long

    /**
     * ids is a Set, so a duplicate id collapses before the query runs.
     */
    abstract suspend fun deleteBooks(ids: Set<Long>): Int

    abstract suspend fun updateFilePath(filePath: FilePathUpdate)

    abstract suspend fun updateActionTime(actionTime: ActionTimeUpdate)

    abstract suspend fun updateCoverPosition(coverPosition: CoverPositionUpdate)

    abstract suspend fun updateReadPosition(readPosition: ReadPositionUpdate)

    abstract suspend fun updateDirection(direction: DirectionUpdate)

    abstract suspend fun updateDisplayName(displayName: DisplayNameUpdate)

    /**
     * The FullBook is nullable, so collectors must handle an id with no matching row.
     */
    abstract fun observeBook(bookId: Long): Flow<FullBook?>

    abstract suspend fun findBookById(bookId: Long): FullBook?

    abstract fun observeDirection(id: Long): Flow<Int?>

    abstract fun observeBooks(query: SupportSQLiteQuery): Flow<List<BookWithTags>>

    abstract suspend fun findFirstId(query: SupportSQLiteQuery): Long?

    abstract suspend fun findBooks(query: SupportSQLiteQuery): List<BookWithTags>

    /**
     * The three arguments mirror ComicBook's filePath, fileHash and fileSize. The FindResult's
     * Type says which matched: PATH for the same Uri, or CONTENT where hash and size agree, for
     * example a file moved to a new Uri. The result is null when no book is found.
     */
    abstract suspend fun findMatch(filePath: Uri, fileHash: ByteArray, fileSize: Long): FindResult?

    abstract suspend fun getTagStatus(ids: Set<Long>, tagId: Long): List<BookTagStatus>

    abstract suspend fun getIdsByTags(tags: Set<Long>): List<Long>

    abstract suspend fun getFilePathsByIds(ids: Set<Long>): List<Uri>
}
