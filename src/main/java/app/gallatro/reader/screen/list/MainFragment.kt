/*
 * Hosts the comics list screen for the subclass that renders on it. The view model is created on
 * first use and the presenter in onCreate; onViewCreated then wires the RecyclerView, drag helper
 * and pull-to-refresh to them. User actions go to the presenter, which answers through the
 * ComicsListView methods here. The selection, the shown sort and hasItems are kept here so each
 * rebuild of the options menu can restore them, and imports return from the system document picker
 * into presenter.addPaths.
 */
package app.gallatro.reader.screen.list

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.reader.domain.usecase.ComicDetailsUseCase
import app.databinding.CardInfoBinding
import app.databinding.ComicInfoItemBinding
import app.databinding.RefreshListBinding
import app.gallatro.reader.R
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.logic.entity.query.Sort
import app.gallatro.reader.logic.entity.query.filter.GroupFilter
import app.gallatro.reader.logic.entity.query.filter.group.GroupId
import app.gallatro.reader.logic.usecase.ImportMode
import app.gallatro.reader.screen.viewModelOf
import app.gallatro.reader.screen.list.entity.ComicItem
import app.gallatro.reader.screen.list.entity.GroupItem
import app.gallatro.reader.screen.viewer.BookViewerFragment
import app.gallatro.reader.widget.ContentMessageView
import app.viewbinding.FragmentBindingInitializer
import app.viewbinding.ViewBindingProperty
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/** The list screen's frame: its views, menu, adapter, picker and presenter; the comics list fragment renders on it. */
abstract class MainFragment(@LayoutRes layoutId: Int) : Fragment(layoutId), ComicsListView {
    /**
     * Created on first access and kept by ViewModelProvider across configuration changes. Each
     * get() resolves one constructor argument from Koin by its type.
     */
    protected val viewModel: ComicsListViewModel by viewModelOf {
        ComicsListViewModelImpl(requireActivity().application, get(), get(), get(), get(), get(), get(), get())
    }

    /**
     * Set in onCreate. Reading it before then throws, which is why onSaveInstanceState checks
     * isInitialized.
     */
    protected lateinit var presenter: ComicsListPresenterImpl

    /**
     * requireViewById throws if the inflated layout lacks one of the five ids.
     */
    private val bindingProperty = ViewBindingProperty(FragmentBindingInitializer({ view ->
        RefreshListBinding(view as FrameLayout, ViewCompat.requireViewById(view, R.id.contentMessageView), ViewCompat.requireViewById(view, R.id.firstRecyclerView),
            ViewCompat.requireViewById(view, R.id.secondRecyclerView), ViewCompat.requireViewById(view, R.id.swipeRefreshLayout))
    }, this))

    /**
     * The lambda reads selectionController, which is declared below, only when a row binds, and by
     * then both properties are set.
     */
    private val adapter: ComicsAdapter = ComicsAdapter({ selectionController.selection.contains(it) }, ::clickItem, ::showItemMenu)

    /**
     * The block rebinds every row so isActivated follows the selection. It also rebuilds the
     * options menu, where onCreateOptionsMenu shows the selection-only entries only while the
     * selection is not empty.
     */
    val selectionController: SelectionController = SelectionController {
        adapter.notifyDataSetChanged()
        activity?.invalidateOptionsMenu()
    }

    private var menu: Menu? = null
    /**
     * Remembered so that a rebuilt menu enables its entries the same way.
     */
    private var hasItems = false
    private var shownSort = Sort.NEWEST_FIRST
    /**
     * The picker's result carries only the uris, so the import's mode and position wait here until
     * it returns.
     */
    private var importMode = ImportMode.ON_TOP
    private var importPosition = 0

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires. A
     * cancelled pick gives an empty list and imports nothing.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris: List<Uri> ->
        if (uris.isNotEmpty()) presenter.addPaths(importMode, uris, importPosition)
    }

    /**
     * Drags go in all four directions, and the 0 turns swiping off. For example, dragging row 2
     * over rows 3 and 4 and dropping it calls moveItem(2, 4) once, while each step in between only
     * moves the row in the adapter.
     */
    private val dragCallback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {
        private var from = RecyclerView.NO_POSITION

        override fun onMove(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Only the first onMove of a drag records where it began.
            if (from == RecyclerView.NO_POSITION) from = holder.bindingAdapterPosition
            // Moves the views without touching the adapter's data. The database learns of the move
            // only at the drop.
            adapter.notifyItemMoved(holder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }

        override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, holder)
            val to = holder.bindingAdapterPosition
            // Nothing is moved if either position is unknown or the row was dropped where it
            // started. from is reset either way, ready for the next drag.
            if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION && from != to) presenter.moveItem(from, to)
            from = RecyclerView.NO_POSITION
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit
    }

    private val dragHelper = ItemTouchHelper(dragCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        setHasOptionsMenu(true)
        // Reading viewModel here creates it, so the presenter exists before onViewCreated calls
        // restoreState on it.
        presenter = ComicsListPresenterImpl(this, get(), get(), viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding().recyclerView.adapter = adapter
        // The second RecyclerView holds the group cards in one horizontal row.
        dragHelper.attachToRecyclerView(binding().recyclerView)
        binding().swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        binding().secondRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // Runs last, once the adapter and listeners are in place.
        presenter.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds the presenter's bundle to what Fragment saves.
        if (::presenter.isInitialized) outState.putAll(presenter.saveState())
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    fun binding(): RefreshListBinding = bindingProperty.initializer.invoke()

    fun pagedAdapter(): ComicsAdapter = adapter

    fun menu(): Menu? = menu

    /**
     * Lets the menu entries that need items be used only while the list shows items. The menu is
     * built anew after this, and clearing it collapses the search view, which would clear the query:
     * so the old search view stops telling its changes here.
     */
    fun updateMenu(menu: Menu?, hasItems: Boolean) {
        // Stored even when there is no menu, so the next onCreateOptionsMenu applies it.
        this.hasItems = hasItems
        menu ?: return
        for (id in ITEMS_NEEDING_ITEMS) menu.findItem(id)?.isEnabled = hasItems
        (menu.findItem(R.id.action_search)?.actionView as? SearchView)?.setOnQueryTextListener(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.comics_list, menu)
        this.menu = menu
        setSort(shownSort)
        updateMenu(menu, hasItems)
        // findItem must find these ids in comics_list, or this line throws.
        for (id in ITEMS_NEEDING_SELECTION) menu.findItem(id).isVisible = selectionController.selection.isNotEmpty()
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        // An empty query counts as none and leaves the search view collapsed.
        presenter.state.searchQuery?.takeIf { it.isNotEmpty() }?.let {
            searchItem.expandActionView()
            searchView.setQuery(it, false)
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the box sends null, so the query is removed rather than set to an empty
                // string.
                presenter.setSearchQuery(newText?.takeIf { it.isNotEmpty() })
                return true
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sort entries are checked first, and the chosen entry is checked at once without waiting
        // for the presenter.
        val sort = SORTS[item.itemId]
        when {
            sort != null -> presenter.setSort(sort).also { setSort(sort) }
            item.itemId == R.id.action_import -> importComics(ImportMode.ON_TOP, 0)
            item.itemId == R.id.action_filter -> presenter.showAcceptedFilters()
            // The mark entries act on the current selection and then empty it. action_unmark falls
            // to the else branch.
            item.itemId in ITEMS_NEEDING_SELECTION -> {
                val ids = selectionController.selection
                when (item.itemId) {
                    R.id.action_mark -> presenter.markItems(ids, true)
                    R.id.action_toggle_mark -> presenter.toggleItems(ids, true)
                    else -> presenter.unmarkItems(ids)
                }
                selectionController.clear()
            }
            item.itemId == R.id.action_list_type -> {
                // Flips between LIST and GRID based on the adapter's current type, then tells the
                // presenter and shows the new type at once.
                val next = if (pagedAdapter().listType == ComicsListType.LIST) ComicsListType.GRID else ComicsListType.LIST
                presenter.setListType(next)
                showListType(next)
            }
            else -> @Suppress("DEPRECATION") return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun importComics(mode: ImportMode, position: Int) {
        importMode = mode
        importPosition = position
        picker.launch(arrayOf("application/vnd.comicbook+zip", "application/zip", "application/x-cbz", "application/octet-stream"))
    }

    /** A click opens the book, or, while books are selected, selects or unselects it. */
    private fun clickItem(item: ComicItem) {
        if (selectionController.selection.isEmpty()) openItem(item) else selectionController.toggle(item.id)
    }

    private fun openItem(item: ComicItem) {
        // Replaces this fragment in its container with the viewer, and the back stack entry
        // returns to the list on Back.
        parentFragmentManager.beginTransaction().replace(id, BookViewerFragment.newInstance(item.id)).addToBackStack(null).commit()
    }

    /** The book's ComicRack metadata as name and value rows, under its description. */
    private fun showDetails(id: Long) = viewLifecycleOwner.lifecycleScope.launch {
        val details = get<ComicDetailsUseCase>()
        // When there are no details, no dialog opens. The coroutine belongs to the view's
        // lifecycle, so it ends with the view.
        val (book, description) = details.getDetails(id, requireContext()) ?: return@launch
        val rows = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(R.dimen.details_padding)
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { text = description })
        }
        // Each entry of getInfo gives the name and value of one row under the description.
        for ((name, value) in details.getInfo(book, requireContext())) {
            val row = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
            val item = ComicInfoItemBinding.inflate(layoutInflater, row)
            item.itemNameView.text = name
            item.itemValueView.text = value
            rows.addView(row)
        }
        // The ScrollView keeps long metadata reachable.
        AlertDialog.Builder(requireContext())
            .setTitle(book.book.displayName)
            .setView(ScrollView(requireContext()).apply { addView(rows) })
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    private fun showItemMenu(item: ComicItem, anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            inflate(R.menu.comic_item)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_details -> showDetails(item.id)
                    R.id.action_select -> selectionController.toggle(item.id)
                    R.id.action_rename -> rename(item)
                    R.id.action_remove -> presenter.removeItem(item.id)
                    // Imports at the pressed book's position rather than on top.
                    R.id.action_import_here -> importComics(ImportMode.AT_POSITION, item.position)
                }
                true
            }
            show()
        }
    }

    private fun rename(item: ComicItem) {
        // The field starts with the current title, and OK sends the text as typed to the
        // presenter.
        val input = EditText(requireContext()).apply {
            id = R.id.renameInput
            setText(item.title)
        }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.comic_list_rename)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.renameItem(item.id, input.text.toString()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Errors and messages look alike: a long Snackbar on the fragment's view.
     */
    override fun showError(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    override fun showMessage(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
    }

    override fun setSyncState(state: ComicsListView.ComicsListState) {
        // DISABLED turns pull-to-refresh off, and only IN_PROGRESS shows the spinner.
        binding().swipeRefreshLayout.isEnabled = state != ComicsListView.ComicsListState.DISABLED
        binding().swipeRefreshLayout.isRefreshing = state == ComicsListView.ComicsListState.IN_PROGRESS
    }

    override fun setSort(sort: Sort) {
        shownSort = sort
        // SORTS holds every Sort, so first always finds a menu id. Before a menu exists, only
        // shownSort changes.
        menu?.findItem(SORTS.entries.first { it.value == sort }.key)?.isChecked = true
    }

    override fun showListType(listType: ComicsListType) {
        // The adapter's type is set first, then the matching layout manager: a vertical list, or a
        // grid of GRID_COLUMNS.
        pagedAdapter().listType = listType
        binding().recyclerView.layoutManager = when (listType) {
            ComicsListType.LIST -> LinearLayoutManager(requireContext())
            ComicsListType.GRID -> GridLayoutManager(requireContext(), GRID_COLUMNS)
        }
    }

    override fun showGroups(groups: List<GroupItem>) {
        // With no groups the strip hides and the list takes its space. Otherwise the list moves
        // down by groups_height.
        binding().secondRecyclerView.isVisible = groups.isNotEmpty()
        binding().swipeRefreshLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = if (groups.isEmpty()) 0 else resources.getDimensionPixelSize(R.dimen.groups_height)
        }
        // A fresh adapter is made on each call, and tapping a card removes that group's filter.
        binding().secondRecyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = groups.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.card_info, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val card = CardInfoBinding.bind(holder.itemView)
                card.groupNameView.text = groups[position].title
                card.groupCardView.setOnClickListener { presenter.removeGroupFilter(groups[position].groupId) }
            }
        }
    }

    /** Offers the library's tags, grouped by their type, the accepted ones checked; OK accepts the checked groups. */
    override fun showAcceptedFilters(filters: Map<GroupId, GroupFilter>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val names = resources.getStringArray(R.array.comic_info_names)
            // Sorted by type, then name, so each type's tags sit together. The type also indexes
            // comic_info_names for the labels.
            val tags = viewModel.getTags().sortedWith(compareBy({ it.type }, { it.name }))
            // A tag starts checked when its id is in the accepted filter of its type's group.
            val checked = BooleanArray(tags.size) { index -> filters[GroupId(tags[index].type)]?.tagIds?.contains(tags[index].id) == true }
            // OK groups the checked tags by type into one GroupFilter each. For example, checked
            // tags a and b of type 1 give GroupId(1), titled names[1] followed by ": a, b",
            // holding their two ids. A type with nothing checked gets no entry.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.comic_list_filter)
                .setMultiChoiceItems(tags.map { "${names[it.type]}: ${it.name}" }.toTypedArray(), checked) { _, index, isChecked -> checked[index] = isChecked }
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    presenter.applyFilters(tags.filterIndexed { index, _ -> checked[index] }.groupBy { GroupId(it.type) }.mapValues { (groupId, groupTags) ->
                        GroupFilter("${names[groupId.type]}: ${groupTags.joinToString { it.name }}", groupTags.map { it.id }.toSet())
                    })
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    private companion object {
        const val GRID_COLUMNS = 3
        val ITEMS_NEEDING_ITEMS = listOf(R.id.action_sort, R.id.action_list_type)
        val ITEMS_NEEDING_SELECTION = listOf(R.id.action_mark, R.id.action_toggle_mark, R.id.action_unmark)
        /**
         * Maps the sort menu ids to Sort. onOptionsItemSelected looks an entry up by id, and
         * setSort looks it up by value.
         */
        val SORTS = mapOf(
            R.id.sort_newest to Sort.NEWEST_FIRST,
            R.id.sort_oldest to Sort.OLDEST_FIRST,
            R.id.sort_title_a_z to Sort.TITLE_A_Z,
            R.id.sort_title_z_a to Sort.TITLE_Z_A,
        )
    }
}

/** The comics list of the screen's RefreshListBinding. */
val RefreshListBinding.recyclerView: RecyclerView
    get() = firstRecyclerView

/** The message view of the screen's RefreshListBinding. */
val RefreshListBinding.messageView: ContentMessageView
    get() = contentMessageView
