/*
 * Imports comic archive files into the library one at a time and returns what happened to each
 * file. A file with no page images is reported as not a comic. Otherwise its size and SHA-256 hash
 * are looked up together with its path among the stored books. A match is reported as known, and
 * its stored path is updated when the same content turned up at another path. A new file gets a
 * book row whose action time places it at the requested list position. Its ComicInfo.xml, when
 * readable, is then stored with its pages and turned into tags.
 */
package app.comic.reader.domain.usecase

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import app.comic.reader.domain.file.source.archive.ArchiveReader
import app.gallatro.reader.data.entity.ComicBook
import app.gallatro.reader.data.model.FindResult
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackMetadataDao
import app.gallatro.reader.data.source.local.db.comicrack.ComicRackPageMetadataDao
import app.gallatro.reader.data.source.local.db.query.FilePathUpdate
import app.gallatro.reader.data.source.local.db.query.MetadataWithPages
import app.gallatro.reader.logic.entity.query.ComicsState
import app.gallatro.reader.logic.usecase.ImportMode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Adds comic files to the library: one book per file content and per path. */
class AddComicUseCase(
    private val comicBookDao: ComicBookDao,
    private val archiveReader: ArchiveReader,
    private val resolver: ContentResolver,
    private val comicListUseCase: ComicListUseCase,
    private val metadataDao: ComicRackMetadataDao,
    private val pageMetadataDao: ComicRackPageMetadataDao,
    private val comicTagsUseCase: ComicTagsUseCase,
) {
    /** What an import did with one file. */
    sealed class Result(val name: String) {
        class Added(name: String, val id: Long) : Result(name)
        class Known(name: String) : Result(name)
        class NotComic(name: String) : Result(name)
    }

    /** Adds [paths] in order where [mode] and [position] say, in the list that [state] shows. */
    suspend fun add(paths: List<Uri>, mode: ImportMode, position: Int, state: ComicsState): List<Result> =
        paths.mapIndexed { index, uri -> add(uri, if (mode == ImportMode.ON_TOP) index else position + index, state) }

    /**
     * Positions come from the public add: with ImportMode.ON_TOP three files get 0, 1 and 2,
     * otherwise a start of 5 gives 5, 6 and 7. Each time is computed after the earlier files are
     * inserted, so the files land in the given order.
     */
    private suspend fun add(uri: Uri, position: Int, state: ComicsState): Result {
        val name = nameOf(uri)
        // Any failure to read the archive, such as a file that is no zip, counts the same as an
        // archive with no pages.
        if (runCatching { archiveReader.pageNames(uri) }.getOrDefault(emptyList()).isEmpty()) return Result.NotComic(name)
        val (size, hash) = archiveReader.sizeAndHash(uri)
        val match = comicBookDao.findMatch(uri, hash, size)
        if (match != null) {
            // The same content at another path is the same book whose file moved.
            if (match.type == FindResult.Type.CONTENT && match.book.filePath != uri) {
                comicBookDao.updateFilePath(FilePathUpdate(match.book.id, uri))
            }
            return Result.Known(name)
        }
        // Keeping read access across restarts only applies to content URIs. runCatching swallows
        // the exception thrown when the provider granted no persistable permission.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            runCatching { resolver.takePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        }
        // The book is inserted before its metadata because the metadata row needs the new book id.
        val book = ComicBook(filePath = uri, fileSize = size, fileHash = hash, displayName = name, actionTime = comicListUseCase.actionTimeAt(state, position))
        val id = comicBookDao.insertBook(book)
        // A missing or unreadable ComicInfo.xml still leaves the book added, only without metadata
        // and tags.
        runCatching { archiveReader.comicInfo(uri) }.getOrNull()?.let { info -> addMetadata(id, info) }
        return Result.Added(name, id)
    }

    /** Stores a book's ComicInfo.xml with its pages, and tags the book by its fields. */
    private suspend fun addMetadata(bookId: Long, info: MetadataWithPages) {
        // The parser left bookId at 0. Here it gets the real id, and each page row below gets the
        // id of the inserted metadata row.
        val metadata = info.metadata.copy(bookId = bookId)
        val metadataId = metadataDao.insertMetadata(metadata)
        if (info.pages.isNotEmpty()) {
            // The page DAO takes a Continuation, so its call is bridged into this suspend
            // function. An empty page list skips the call.
            suspendCoroutineUninterceptedOrReturn<List<Long>> { pageMetadataDao.insertPages(info.pages.map { it.copy(metadataId = metadataId) }, it) }
        }
        comicTagsUseCase.tagBook(bookId, metadata)
    }

    private fun nameOf(uri: Uri): String {
        val shown = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
        } else null
        // Content URIs use the provider's display name, and other URIs, or a provider with no
        // name, use the last path segment. The extension is cut, so "Vol 1.cbz" gives "Vol 1",
        // while a name with no dot is kept whole.
        return (shown ?: uri.lastPathSegment.orEmpty()).substringBeforeLast('.')
    }
}
