package app.gallatro.reader.screen.list

import androidx.paging.PagingData
import app.gallatro.reader.screen.list.entity.ComicItem

/** The data of the comics list. */
sealed class ComicsListData {
    /** The books that the list shows. */
    class ComicsListItem(val pagingData: PagingData<ComicItem>) : ComicsListData()
}
