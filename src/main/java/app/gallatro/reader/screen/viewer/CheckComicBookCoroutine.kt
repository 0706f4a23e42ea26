package app.gallatro.reader.screen.viewer

import android.net.Uri
import log.kit.core.api.Logger

/**
 * Coroutine which checks a comic book by its id and uri
 */
internal class CheckComicBookCoroutine(
    private val bookId: Long,
    private val uri: Uri,
    private val viewModel: BookViewerViewModelImpl,
) {
    suspend operator fun invoke() {
        Logger.debug("Check comic book ($bookId, $uri)")

        // Suspends until the checker finishes; the coroutine adds only logging around the viewer's
        // checker.
        viewModel.comicBookChecker.check(bookId, uri)
    }
}
