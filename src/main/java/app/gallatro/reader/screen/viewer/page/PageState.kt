package app.gallatro.reader.screen.viewer.page

import app.logic.entity.PageData

/** What a page of the viewer holds. */
sealed class PageState {
    /**
     * Here id holds the page position, as loadPage passes it.
     */
    data class Loading(val id: Long) : PageState()

    data class Loaded(val page: PageData) : PageState()

    data class Error(val e: Throwable) : PageState()

    object Empty : PageState()
}
