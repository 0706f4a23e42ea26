/*
 * Shows the comics list screen by collecting three view model flows once the view is created. List
 * states drive recycler layout suppression, selection clearing, the message view and the menu,
 * while list items feed the paged adapter. The view model's screen state is copied into a local
 * flow.
 */
package app.gallatro.reader.screen.list

import android.os.Bundle
import android.view.View
import app.gallatro.reader.R
import app.gallatro.reader.screen.observe
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Fragment to show the comics list
 */
class ComicsListFragment : MainFragment(R.layout.fragment_comics) {

    /**
     * The view model's last screen state; starts as LOADING until it emits its first.
     */
    private val screenState = MutableStateFlow(ComicsListState.LOADING)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // renderState runs for every emitted list state.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)

        // Only ComicsListItem emissions reach the adapter; other ComicsListData values are
        // filtered out.
        viewModel.items.filterIsInstance<ComicsListData.ComicsListItem>().observe(viewLifecycleOwner) {
            pagedAdapter().submitData(it.pagingData)
        }

        viewModel.screenState.observe(viewLifecycleOwner) {
            // Each emission replaces the initial LOADING value.
            screenState.value = it
        }
    }

    private fun renderState(state: ComicsListState) {
        when (state) {
            ComicsListState.DATA_SHOWN -> {
                binding().recyclerView.suppressLayout(false)
            }
            else -> {
                // The recycler is frozen and the selection dropped whenever data is not shown.
                binding().recyclerView.suppressLayout(true)
                selectionController.clear()
            }
        }

        // The message view follows the state passed in, not the separately stored screenState.
        when (state) {
            ComicsListState.LOADING -> {
                binding().messageView.showLoading()
            }
            ComicsListState.NOT_FOUND -> {
                binding().messageView.showMessage(R.string.comic_list_message_not_found, R.drawable.ic_round_search_24dp)
            }
            ComicsListState.EMPTY -> {
                binding().messageView.showMessage(R.string.comic_list_message_empty, R.drawable.ic_whale_simple)
            }
            ComicsListState.DATA_SHOWN -> {
                binding().messageView.hide()
            }
        }

        // Menu items follow state.hasItems, so an empty list can hide item-dependent actions.
        updateMenu(menu(), state.hasItems)

        // recreate the options menu
        requireActivity().invalidateOptionsMenu()
    }
}
