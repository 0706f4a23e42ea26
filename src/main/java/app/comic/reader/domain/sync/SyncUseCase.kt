package app.comic.reader.domain.sync

import android.content.ContentResolver
import android.net.Uri
import androidx.sqlite.db.SimpleSQLiteQuery
import app.gallatro.reader.data.source.local.db.comicrack.ComicBookDao
import java.io.FileNotFoundException

/** Brings the library in line with its files: a book whose file is gone leaves the library. */
class SyncUseCase(
    private val comicBookDao: ComicBookDao,
    private val resolver: ContentResolver,
    private val syncStatusUseCase: SyncStatusUseCase,
) {
    /** The states of the library sync. */
    enum class State {
        DISABLED,
        IN_PROGRESS,
        IDLE,
    }

    /** Runs the sync; what it throws, other than a missing file, it throws on. */
    suspend fun sync() {
        // This is set before the try, so the IDLE in finally always follows it, even when the sync
        // throws.
        syncStatusUseCase.update(State.IN_PROGRESS)
        try {
            val books = comicBookDao.findBooks(SimpleSQLiteQuery("SELECT * FROM comic_book"))
            val gone = books.filterNot { exists(it.filePath) }.map { it.id }.toSet()
            if (gone.isNotEmpty()) comicBookDao.deleteBooks(gone)
        } finally {
            syncStatusUseCase.update(State.IDLE)
        }
    }

    /**
     * A book with no path counts as gone. Only FileNotFoundException means gone. A null stream
     * counts as present, and other exceptions end the sync.
     */
    private fun exists(uri: Uri?): Boolean = uri != null && try {
        resolver.openInputStream(uri)?.close()
        true
    } catch (e: FileNotFoundException) {
        false
    }
}
