/*
 * Runs the book viewer screen: it binds its views by id, follows window insets and system UI
 * visibility through callback flows, and shows the book state of one view model and the viewer
 * settings of another. Once a book opens, a pager gets one page per page name and a bottom strip
 * gets one number per page. Each bound page holder asks the view model to load its position and
 * collects that position's page flow until the holder is rebound or recycled. Panel changes are
 * saved as a new config, which comes back to be applied to the window, the pager and the attached
 * pages.
 */
package app.gallatro.reader.screen.viewer

import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ImageBinding
import app.comic.reader.domain.usecase.viewer.ViewerConfigUseCase
import app.databinding.PagerLayoutBinding
import app.databinding.SliderBinding
import app.gallatro.reader.R
import app.gallatro.reader.logic.entity.configuration.ViewerConfig
import app.gallatro.reader.screen.observe
import app.gallatro.reader.screen.viewModelOf
import app.gallatro.reader.screen.viewer.BookViewerViewModelImpl.BookState
import app.gallatro.reader.screen.viewer.page.PageState
import app.gallatro.reader.widget.ContentMessageView
import app.image.events.CenterChanged
import app.image.events.ImageEvent
import app.image.events.ImageEventListenerList
import app.image.events.RecyclerViewPredicate
import app.image.events.ScaleChanged
import app.image.events.StateChangedListenerList
import app.image.events.SystemUiVisibilityForwarder
import app.image.events.ViewEvent
import app.image.events.WindowInsetsForwarder
import app.viewer.config.ViewerConfigState
import app.viewer.config.ViewerConfigViewModelImpl
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import log.kit.core.api.Logger
import org.koin.android.ext.android.get

/** Shows a book's pages, one a screen, with its bars: the title above, the page numbers below. */
class BookViewerFragment : Fragment(R.layout.fragment_viewer) {
    /**
     * Built lazily on first use, so the book id must already be in the arguments, where
     * newInstance puts it; the other four arguments come from the dependency container.
     */
    val viewModel by viewModelOf { BookViewerViewModelImpl(requireArguments().getLong(ARG_BOOK_ID), get(), get(), get(), get()) }

    val configViewModel by viewModelOf { ViewerConfigViewModelImpl(requireContext().applicationContext, get<ViewerConfigUseCase>(), get()) }

    /**
     * Assigned at the top of onViewCreated; nothing may read it before that.
     */
    lateinit var binding: PagerLayoutBinding

    /**
     * Assigned in onViewCreated after the toolbar menu listener is set; that listener reads it
     * only on a click, by which time it is assigned.
     */
    lateinit var settings: SliderBinding

    /**
     * The last config applied or saved. The panel listeners compare against it, and it holds the
     * defaults until the stored config loads.
     */
    private var config = ViewerConfig()

    private lateinit var messageView: ContentMessageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = PagerLayoutBinding(view as CoordinatorLayout, ViewCompat.requireViewById(view, R.id.view), ViewCompat.requireViewById(view, R.id.viewPager),
            ViewCompat.requireViewById(view, R.id.recyclerView), ViewCompat.requireViewById(view, R.id.toolbar), ViewCompat.requireViewById(view, R.id.frameLayout))
        messageView = ViewCompat.requireViewById(view, R.id.contentMessageView)
        // Back leaves the viewer by popping the parent fragment manager's back stack.
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        binding.toolbar.inflateMenu(R.menu.viewer)
        binding.toolbar.setOnMenuItemClickListener {
            // Any menu item click toggles the panel, opening it when the slider is not shown and
            // closing it otherwise.
            showSettings(!settings.slider.isShown)
            true
        }
        settings = SliderBinding(ViewCompat.requireViewById(view, R.id.settingsView), ViewCompat.requireViewById(view, R.id.slider),
            ViewCompat.requireViewById(view, R.id.firstSwitch), ViewCompat.requireViewById(view, R.id.secondSwitch), ViewCompat.requireViewById(view, R.id.thirdSwitch))
        // Each listener saves only when the new value differs from config; applyConfig sets config
        // first, so its own writes to these widgets save nothing.
        settings.slider.addOnChangeListener { _, value, _ -> if (value != config.maxScale) saveConfig(config.copy(maxScale = value)) }
        settings.firstSwitch.setOnCheckedChangeListener { _, on -> if (on != config.keepScreenOn) saveConfig(config.copy(keepScreenOn = on)) }
        settings.secondSwitch.setOnCheckedChangeListener { _, on -> if (on != config.vertical) saveConfig(config.copy(vertical = on)) }
        settings.thirdSwitch.setOnCheckedChangeListener { _, on -> if (on != config.zoomEnabled) saveConfig(config.copy(zoomEnabled = on)) }
        // The page numbers run horizontally in the bottom bar.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every page the pager selects is saved as the read position.
            override fun onPageSelected(position: Int) = viewModel.setReadPosition(position)
        })

        // The listener is set when collection starts and removed in awaitClose when the view
        // lifecycle stops collecting, so it does not outlive the view.
        callbackFlow {
            ViewCompat.setOnApplyWindowInsetsListener(view, WindowInsetsForwarder(this))
            awaitClose { ViewCompat.setOnApplyWindowInsetsListener(view, null) }
        }.observe(viewLifecycleOwner) { insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The top spacer takes the status bar height, the toolbar sits just below it, and the
            // page numbers get bottom padding to clear the navigation bar.
            binding.view.updateLayoutParams { height = bars.top }
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = bars.top }
            binding.recyclerView.updatePadding(bottom = bars.bottom)
        }
        @Suppress("DEPRECATION")
        callbackFlow {
            view.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityForwarder(this))
            awaitClose { view.setOnSystemUiVisibilityChangeListener(null) }
        }.observe(viewLifecycleOwner) { visibility ->
            val shown = visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0
            for (bar in listOf(binding.view, binding.toolbar, binding.recyclerView)) bar.isVisible = shown
        }
        // Book states go to showBook, which builds the adapters on the first Opened state.
        viewModel.state.observe(viewLifecycleOwner, ::showBook)
        // Loading starts here; the config arrives through state below and is applied only in its
        // Loaded form.
        configViewModel.loadConfig()
        configViewModel.state.observe(viewLifecycleOwner) { if (it is ViewerConfigState.Loaded) applyConfig(it.config) }
        // The pager's alpha follows the config view model's alpha flow.
        configViewModel.alphaFlow.observe(viewLifecycleOwner) { binding.viewPager.alpha = it }
    }

    override fun onDestroyView() {
        // The keep-screen-on flag belongs to the activity's window, so it is cleared when the view
        // goes, whatever the config said.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onDestroyView()
    }

    /** Shows the config on the settings panel, and applies it to the window, the pager and the pages that it holds. */
    private fun applyConfig(config: ViewerConfig) {
        // Stored before the widgets are set, so the change listeners see equal values and do not
        // save the config back.
        this.config = config
        settings.slider.value = config.maxScale
        settings.firstSwitch.isChecked = config.keepScreenOn
        settings.secondSwitch.isChecked = config.vertical
        settings.thirdSwitch.isChecked = config.zoomEnabled
        // The flag is added or cleared on the activity's window to match the config.
        if (config.keepScreenOn) requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.viewPager.orientation = if (config.vertical) ViewPager2.ORIENTATION_VERTICAL else ViewPager2.ORIENTATION_HORIZONTAL
        // The pager holds its pages in an inner RecyclerView, found as the first child the
        // predicate accepts.
        val pages = binding.viewPager.children.first(RecyclerViewPredicate.INSTANCE::invoke) as RecyclerView
        // Only holders attached now are reconfigured here; holders bound later read config in
        // onBindViewHolder.
        pages.children.forEach { (pages.getChildViewHolder(it) as PageHolder).configure() }
    }

    /** Saves a change of the panel; the next change builds on it, before the saved config comes back. */
    private fun saveConfig(config: ViewerConfig) {
        // Set at once so that, for example, a slider move followed by a switch flip copies the new
        // slider value rather than the stale one.
        this.config = config
        configViewModel.saveConfig(config)
    }

    private fun showSettings(shown: Boolean) {
        binding.frameLayout.isVisible = shown
        // The message view is hidden whenever the panel is toggled.
        messageView.isVisible = false
        ViewCompat.requireViewById<View>(requireView(), R.id.settingsView).isVisible = shown
    }

    /**
     * The screen shows its own toolbar, so the activity's action bar is hidden while the fragment
     * is started and shown again in onStop.
     */
    override fun onStart() {
        super.onStart()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onStop() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        super.onStop()
    }

    private fun showBook(state: BookState) {
        when (state) {
            // Loading and failure both use the message view; a failure shows a fixed message and
            // icon, not the exception.
            BookState.Loading -> messageView.showLoading()
            is BookState.Failed -> messageView.showMessage(R.string.viewer_error_book, R.drawable.ic_page_error)
            is BookState.Opened -> {
                messageView.hide()
                // Opening also closes the settings panel's frame.
                binding.frameLayout.isVisible = false
                binding.toolbar.title = state.title
                // Adapters are created only once, so a later Opened state updates the title
                // without resetting the pager or its position.
                if (binding.viewPager.adapter == null) {
                    binding.viewPager.adapter = PagesAdapter(state.pageNames.size)
                    // Jumps straight to the saved position without a scroll animation.
                    binding.viewPager.setCurrentItem(state.readPosition, false)
                    binding.recyclerView.adapter = PageNumbersAdapter(state.pageNames.size)
                }
            }
        }
    }

    /** Hides or shows the system bars, and with them the viewer's bars. */
    @Suppress("DEPRECATION")
    private fun toggleBars() {
        // When the toolbar is visible this sets FULLSCREEN_FLAGS, and the visibility listener then
        // hides the bars; otherwise it sets 0 and they show again.
        requireView().systemUiVisibility = if (binding.toolbar.isVisible) FULLSCREEN_FLAGS else 0
    }

    /** One page: its image, and the placeholder that shows while it loads or when it fails. */
    inner class PageHolder(val page: ImageBinding) : RecyclerView.ViewHolder(page.rootLayout) {
        /**
         * Given to the image view as its image event listener; the listener added in init turns
         * each callback into an ImageEvent for onEvent.
         */
        val imageEvents = ImageEventListenerList(mutableListOf())

        val stateEvents = StateChangedListenerList(mutableListOf())

        /**
         * The coroutine collecting this holder's page flow; the adapter cancels it before
         * rebinding and on recycle.
         */
        var job: Job? = null

        init {
            imageEvents.add(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
                override fun onReady() = onEvent(ImageEvent.Ready.INSTANCE)

                override fun onImageLoaded() = onEvent(ImageEvent.ImageLoaded.INSTANCE)

                override fun onImageLoadError(e: Exception) = onEvent(ImageEvent.ImageLoadError(e))

                override fun onTileLoadError(e: Exception) = onEvent(ImageEvent.TileLoadError(e))
            })
            stateEvents.add(object : SubsamplingScaleImageView.DefaultOnStateChangedListener() {
                override fun onScaleChanged(newScale: Float, origin: Int) = onViewEvent(ScaleChanged(newScale, origin))

                override fun onCenterChanged(newCenter: PointF, origin: Int) = onViewEvent(CenterChanged(newCenter, origin))
            })
            page.scaleImageView.setOnImageEventListener(imageEvents)
            page.scaleImageView.setOnStateChangedListener(stateEvents)
            // A tap on the page toggles the system bars and the viewer's bars.
            page.scaleImageView.setOnClickListener { toggleBars() }
        }

        /**
         * Called on every bind and for each applied config, so a reused holder picks up the
         * current max scale and zoom setting.
         */
        fun configure() {
            page.scaleImageView.maxScale = config.maxScale
            page.scaleImageView.isZoomEnabled = config.zoomEnabled
        }

        /**
         * For a loaded page the placeholder stays on top until the image view reports it ready or
         * loaded, which onEvent handles.
         */
        fun show(state: PageState?) {
            when (state) {
                // No state yet and a loading state both show the cover placeholder.
                null, is PageState.Loading -> showPlaceholder(R.drawable.ic_cover, null)
                is PageState.Loaded -> page.scaleImageView.setImage(ImageSource.uri(Uri.fromFile(state.page.file)))
                is PageState.Error -> showError()
                // Empty releases the image view's image and leaves the placeholder as it is.
                PageState.Empty -> page.scaleImageView.recycle()
            }
        }

        private fun onEvent(event: ImageEvent) {
            // Each image event is logged with the holder's adapter position.
            Logger.debug("Page $bindingAdapterPosition: $event")
            // Ready or loaded hides the placeholder; either load error turns the page into the
            // error placeholder.
            when (event) {
                is ImageEvent.Ready, is ImageEvent.ImageLoaded -> page.imageView.isVisible = false
                is ImageEvent.ImageLoadError, is ImageEvent.TileLoadError -> showError()
                else -> Unit
            }
        }

        /** A page zoomed in keeps the swipes for itself, so that it can be moved around. */
        private fun onViewEvent(event: ViewEvent) {
            // Swipes go to the pager only while the page is not zoomed in: with a min scale of
            // 1.0, a scale of 1.0 enables them and 2.5 disables them.
            if (event is ScaleChanged) binding.viewPager.isUserInputEnabled = event.scale <= page.scaleImageView.minScale
            if (event is CenterChanged) Logger.debug("Page $bindingAdapterPosition centered at ${event.center}")
        }

        private fun showError() {
            // The image is released first, so no image stays behind the error placeholder.
            page.scaleImageView.recycle()
            // Pages are numbered from one in the message, so position 4 reads as page 5.
            showPlaceholder(R.drawable.ic_page_error, getString(R.string.viewer_error_page, bindingAdapterPosition + 1))
        }

        private fun showPlaceholder(icon: Int, description: String?) {
            page.imageView.isVisible = true
            page.imageView.setImageResource(icon)
            page.imageView.contentDescription = description
        }
    }

    private inner class PagesAdapter(private val count: Int) : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = count

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            // Each page inflates item_page, and the binding picks that layout's views by id.
            val root = layoutInflater.inflate(R.layout.item_page, parent, false) as FrameLayout
            return PageHolder(ImageBinding(root, ViewCompat.requireViewById(root, R.id.fragmentContainerView), ViewCompat.requireViewById(root, R.id.imageView),
                ViewCompat.requireViewById(root, R.id.scaleImageView)))
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // A reused holder still collects the flow of its former position until this cancel.
            holder.job?.cancel()
            holder.configure()
            // The load starts before collecting, and page returns the same per-position flow that
            // loadPage writes to.
            viewModel.loadPage(position)
            // The collection runs in the view lifecycle's scope, so it also ends when the view is
            // destroyed.
            holder.job = viewLifecycleOwner.lifecycleScope.launch { viewModel.page(position).collect(holder::show) }
        }

        override fun onViewRecycled(holder: PageHolder) {
            // Recycling stops collection, asks the view model to empty this page, and releases the
            // image.
            holder.job?.cancel()
            // clearPage returns early when no flow exists for the position.
            viewModel.clearPage(holder.bindingAdapterPosition)
            holder.page.scaleImageView.recycle()
        }
    }

    /** The page numbers of the bottom bar; a click turns to that page. */
    private inner class PageNumbersAdapter(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count

        /**
         * Each number is a plain white text view, padded on all sides with details_padding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            setTextColor(android.graphics.Color.WHITE)
            val padding = resources.getDimensionPixelSize(R.dimen.details_padding)
            setPadding(padding, padding, padding, padding)
        }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = (position + 1).toString()
            // A click turns the pager to this position, captured at bind time.
            holder.itemView.setOnClickListener { binding.viewPager.currentItem = position }
        }
    }

    companion object {
        /**
         * Key of the book id that newInstance writes and the viewModel delegate reads.
         */
        private const val ARG_BOOK_ID = "book_id"

        /**
         * Hides the status and navigation bars; the sticky immersive flag lets a swipe show them
         * only briefly.
         */
        @Suppress("DEPRECATION")
        private const val FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        fun newInstance(bookId: Long) = BookViewerFragment().apply { arguments = bundleOf(ARG_BOOK_ID to bookId) }
    }
}
