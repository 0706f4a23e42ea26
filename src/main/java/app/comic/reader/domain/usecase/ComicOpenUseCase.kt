package app.comic.reader.domain.usecase

import android.net.Uri
import app.comic.reader.domain.file.source.archive.ArchiveReader
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import app.gallatro.reader.data.source.local.db.query.ActionTimeUpdate
import app.gallatro.reader.data.source.local.db.query.FullBook
import java.io.FileNotFoundException
import java.time.Instant

/** Opens a comic for reading, and checks that its file is still that comic. */
class ComicOpenUseCase(
    private val comicBookDao: ComicBookDao,
    private val archiveReader: ArchiveReader,
) {
    /** The book [bookId], its action time set to now; null when the library has no such book. */
    suspend fun open(bookId: Long): FullBook? {
        // This is set before the read, so the returned book already carries the new time.
        comicBookDao.updateActionTime(ActionTimeUpdate(bookId, Instant.now()))
        return comicBookDao.findBookById(bookId)
    }

    /** Throws when the file at [uri] is gone, or its size or content is no longer that of the book [bookId]. */
    suspend fun check(bookId: Long, uri: Uri) {
        // A book no longer in the library throws as if its file were gone.
        val book = comicBookDao.findBookById(bookId)?.book ?: throw FileNotFoundException("No book $bookId")
        val (size, hash) = archiveReader.sizeAndHash(uri)
        // == on a ByteArray compares identity, so contentEquals is used to compare the bytes.
        if (size != book.fileSize || !hash.contentEquals(book.fileHash)) throw IllegalStateException("$uri is no longer book $bookId")
    }
}
