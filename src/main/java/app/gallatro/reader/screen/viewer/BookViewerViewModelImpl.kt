/*
 * Holds one book's viewer state. On creation it opens and checks the book on the IO dispatcher,
 * publishing Loading and then Opened or Failed. Page states live in one flow per position, made on
 * first request and kept for the view model's life. pageJobs holds the running load of each
 * position. loadPage replaces that load and passes the previous job to startLoading, while
 * clearPage cancels it and writes an empty state through emitEmpty.
 */
package app.gallatro.reader.screen.viewer

import android.net.Uri
import app.comic.reader.domain.usecase.ComicOpenUseCase
import app.comic.reader.domain.usecase.ComicPagesUseCase
import app.comic.reader.domain.usecase.ReadProgressUseCase
import app.dispatchers.DispatcherSet
import app.gallatro.reader.screen.viewer.page.PageState
import app.gallatro.reader.screen.viewer.page.PageStateFlow
import app.gallatro.reader.screen.viewer.page.emitEmpty
import app.gallatro.reader.screen.viewer.page.emitError
import app.gallatro.reader.screen.viewer.page.startLoading
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.kit.core.api.Logger

/** Opens the book [bookId] once its file is checked, and loads its pages as the viewer shows them. */
class BookViewerViewModelImpl(
    private val bookId: Long,
    val comicBookChecker: ComicOpenUseCase,
    private val comicPagesUseCase: ComicPagesUseCase,
    private val readProgressUseCase: ReadProgressUseCase,
    private val dispatchers: DispatcherSet,
) : BaseViewModel(dispatchers) {
    /** The book as the viewer shows it. */
    sealed class BookState {
        object Loading : BookState()

        data class Opened(val title: String, val uri: Uri, val pageNames: List<String>, val readPosition: Int) : BookState()

        data class Failed(val e: Throwable) : BookState()
    }

    private val mutableState = MutableStateFlow<BookState>(BookState.Loading)

    val state: StateFlow<BookState>
        get() = mutableState

    /**
     * Flows are kept after clearPage, so a position that is bound again gets the same flow back.
     */
    private val pages = mutableMapOf<Int, MutableStateFlow<PageState?>>()

    /**
     * At most one load job is tracked per position; clearPage removes its entry.
     */
    private val pageJobs = mutableMapOf<Int, Job>()

    init {
        scope.launch {
            // The block's result or the catch's Failed becomes the state, so the flow leaves
            // Loading once unless the scope is cancelled.
            mutableState.value = try {
                withContext(dispatchers.getIoDispatcher()) {
                    // A null result or book throws this exception, which the catch below turns
                    // into Failed.
                    val book = comicBookChecker.open(bookId)?.book ?: throw IllegalArgumentException("No book $bookId")
                    // The check runs before the page names are read; if it throws, the book fails.
                    CheckComicBookCoroutine(bookId, book.filePath, this@BookViewerViewModelImpl)()
                    // The stored read position is narrowed to Int for the pager.
                    BookState.Opened(book.displayName, book.filePath, comicPagesUseCase.pageNames(book.filePath), book.readPosition.toInt())
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope ends the coroutine instead of
                // publishing Failed.
                throw e
            } catch (e: Exception) {
                Logger.debug("Cannot open comic book $bookId: $e")
                BookState.Failed(e)
            }
        }
    }

    /**
     * Returns the same flow for a position every time, so the fragment's collector and loadPage
     * share it; its value is null until a load starts.
     */
    fun page(position: Int): StateFlow<PageState?> = pages.getOrPut(position) { MutableStateFlow(null) }

    /** Loads the page at [position], after the page's previous job is cancelled. */
    fun loadPage(position: Int) {
        // Before the book is open there is no uri or page name to load from, so the call does
        // nothing.
        val opened = state.value as? BookState.Opened ?: return
        val pageState = pages.getOrPut(position) { MutableStateFlow(null) }
        // The previous job is read before its map entry is replaced, then handed to startLoading
        // with the position as id.
        val previous = pageJobs[position]
        pageJobs[position] = scope.launch {
            pageState.startLoading(previous, position.toLong())
            // The position indexes pageNames, so it must be below their count; the pager's item
            // count keeps it there.
            val data = flow { emit(comicPagesUseCase.page(bookId, opened.uri, position, opened.pageNames[position])) }
            // The fetch runs on the IO dispatcher, a thrown error is emitted as a state through
            // emitError, and every state is written to the page's flow.
            PageStateFlow(data.flowOn(dispatchers.getIoDispatcher())).catch { emitError(it) }.collect { pageState.value = it }
        }
    }

    /** Empties the page at [position], which the viewer no longer shows. */
    fun clearPage(position: Int) {
        // A position that was never requested has nothing to clear.
        val pageState = pages[position] ?: return
        val previous = pageJobs.remove(position)
        scope.launch {
            previous?.cancel()
            // The empty flow completes at once, so the state emitEmpty makes in onCompletion is
            // the only one written.
            emptyFlow<PageState>().onCompletion { emitEmpty(it) }.collect { pageState.value = it }
        }
    }

    fun setReadPosition(position: Int) {
        // Each page change saves in its own coroutine on the view model's scope.
        scope.launch { readProgressUseCase.save(bookId, position) }
    }
}
