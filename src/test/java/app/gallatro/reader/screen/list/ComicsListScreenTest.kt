/*
 * Drives MainActivity's comics list screen and its book viewer under Robolectric with native
 * graphics. CBZ files are built in a temporary folder and passed in as the import picker's result.
 * The tests then run the main looper and give the database threads real time until the screen
 * reaches the expected state. Helpers read the titles in adapter order, the marks, dialogs and
 * snackbars. Recreate and restart checks show that search, order, layout, marks and viewer
 * settings persist. The viewer tests cover page loading, page errors, the reading position,
 * missing or changed files, and brightness as the pager's alpha.
 */
package app.gallatro.reader.screen.list

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkInfo
import androidx.work.WorkManager
import android.graphics.Canvas
import androidx.core.view.children
import app.databinding.CardInfoBinding
import app.databinding.ImageBinding
import app.gallatro.reader.screen.viewer.BookViewerFragment
import app.image.events.RecyclerViewPredicate
import app.gallatro.reader.MainActivity
import app.gallatro.reader.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import kotlin.math.abs
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ComicsListScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Property initializers run in order, so this runs before the controller below creates the
     * activity.
     */
    init {
        // A device has a screen brightness, which the viewer reads; Robolectric's settings start without one.
        Settings.System.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
    }

    /**
     * The activity is created, started and resumed as soon as the test object exists. It is a var
     * because recreate and the restart test replace the controller.
     */
    private var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity get() = controller.get()
    /**
     * Read on each access, because recreating the activity brings a new fragment.
     */
    private val fragment get() = activity.supportFragmentManager.findFragmentById(R.id.container) as ComicsListFragment
    /** The list, without item animations: a view that animates away would still count as an item. */
    private val list get() = fragment.binding().recyclerView.apply { itemAnimator = null }

    /** A CBZ of [pages] PNG images, each of its own colour; the pages in [broken] hold no image. */
    private fun comic(name: String, pages: Int = 2, comicInfo: String? = null, broken: Set<Int> = emptySet()): File = folder.newFile("$name.cbz").apply {
        ZipOutputStream(outputStream()).use { zip ->
            repeat(pages) { page ->
                zip.putNextEntry(ZipEntry("$name-$page.png"))
                // A broken page is three bytes that are not an image. Every other page is a 40×60
                // PNG whose red is 60 times its index, so page 2 gets rgb(120, 100, 200).
                if (page in broken) zip.write(byteArrayOf(1, 2, 3))
                else Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(60 * page, 100, 200)) }.compress(Bitmap.CompressFormat.PNG, 100, zip)
            }
            // ComicInfo.xml is written after the pages, with the given fragment wrapped in a
            // ComicInfo root element.
            comicInfo?.let { zip.putNextEntry(ZipEntry("ComicInfo.xml")); zip.write("<?xml version=\"1.0\"?><ComicInfo>$it</ComicInfo>".toByteArray()) }
        }
    }

    /** The titles of the items that show the mark. */
    private fun marked(): List<String> = titles().filterIndexed { position, _ ->
        shadowOf(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.imageView)!!.drawable).createdFromResId == R.drawable.ic_mark
    }

    /** The texts of the dialog on screen, once it is there. */
    private fun dialogTexts(): List<String> {
        // The dialog may appear only after the database answers, so this waits first. It then
        // walks the dialog's whole view tree, hidden views included.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(ShadowDialog.getLatestDialog().window!!.decorView)
        return texts
    }

    /** Runs the main thread, its clock and so its frames, and waits for the database's threads until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of 20 ms on the main clock plus 20 ms of real sleep, about 10 s of
        // each, before the last check fails the test.
        repeat(500) {
            // Advancing the looper's clock lets posted delays and frames run; the sleep gives the
            // database threads real time.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        // One last full idle before the assertion, in case the work finished during the final
        // sleep.
        ShadowLooper.idleMainLooper()
        assertTrue("the screen did not get there", done())
    }

    private fun titles(): List<String> {
        // Idles first so that pending adapter updates are laid out before the children are read.
        ShadowLooper.idleMainLooper()
        // Children are sorted by adapter position because their order in the layout need not match
        // it; only items laid out on screen are read.
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.textView)!!.text.toString() }
    }

    private fun message(): TextView = fragment.binding().messageView.findViewById(R.id.errorLabel)!!

    /**
     * Finds the material snackbar's text in the window, or null when no snackbar is shown.
     */
    private fun snackbarText(): String? = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The import action, and the picker's result as a user picks [files]. */
    private fun import(vararg files: File) = import(*files.map { Uri.fromFile(it) }.toTypedArray())

    /**
     * The first uri starts the ClipData and the rest are added as items, as a multi-select picker
     * returns them; at least one uri is needed because uris[0] is read.
     */
    private fun import(vararg uris: Uri) {
        val shadow = shadowOf(activity)
        shadow.clickMenuItem(R.id.action_import)
        val result = Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
    }

    /** The search view of the menu as it stands now: the menu is built anew when the list's items come and go. */
    private fun search() = shadowOf(activity).optionsMenu.findItem(R.id.action_search).actionView as SearchView

    /**
     * A long click opens the item's popup menu, and the test calls its listener directly with the
     * chosen item.
     */
    private fun itemAction(title: String, action: Int) {
        val position = titles().indexOf(title)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(action))
    }

    /** Recreates the activity, until it shows the list alone or, over an empty one, the message. */
    private fun recreate() {
        // recreate returns a new controller for the new activity, and the activity and fragment
        // getters follow it.
        controller = controller.recreate()
        // Waits for one of two settled states: items shown with the message gone, or no items with
        // the message shown.
        waitFor { list.childCount > 0 && !fragment.binding().messageView.isShown || list.childCount == 0 && message().isShown }
    }

    @Test
    fun emptyLibraryShowsTheEmptyMessageAndTheMenuNeedsItems() {
        waitFor { message().isShown }
        assertEquals(activity.getString(R.string.comic_list_message_empty), message().text)
        // Index 1 of compoundDrawables is the top drawable, which showMessage sets as the icon.
        assertNotNull(message().compoundDrawables[1])
        val menu = shadowOf(activity).optionsMenu
        // Sort and list type are disabled while there are no items, and one import enables sort.
        assertFalse(menu.findItem(R.id.action_sort).isEnabled)
        assertFalse(menu.findItem(R.id.action_list_type).isEnabled)

        import(comic("Alpha"))
        waitFor { titles() == listOf("Alpha") }
        assertFalse(fragment.binding().messageView.isShown)
        assertTrue(shadowOf(activity).optionsMenu.findItem(R.id.action_sort).isEnabled)
    }

    @Test
    fun importAddsEachComicOnceAndRejectsWhatIsNoComic() {
        val alpha = comic("Alpha")
        import(alpha, comic("Beta"))
        waitFor { titles() == listOf("Alpha", "Beta") }

        import(alpha)
        // Importing a file that is already in the library adds nothing, and a snackbar names the
        // known book.
        waitFor { snackbarText() == activity.getString(R.string.comic_list_message_known, "Alpha") }
        import(folder.newFile("notes.cbz").apply { writeText("no zip") })
        // A .cbz that is not a zip is rejected, and the snackbar names it without its extension.
        waitFor { snackbarText() == activity.getString(R.string.comic_list_error_not_comic, "notes") }
        assertEquals(listOf("Alpha", "Beta"), titles())

        // Shown once: not again when the user comes back to the screen.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // Ten seconds on the main clock let the snackbar time out. The pause, stop, restart and
        // resume that follow bring the user back to the screen.
        waitFor { snackbarText() == null }
        controller.pause().stop().restart().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(null, snackbarText())
    }

    @Test
    fun searchAndSortChangeWhatTheListShows() {
        import(comic("beta"), comic("Alpha"), comic("Gamma"))
        waitFor { titles().size == 3 }
        // The default order matches the newest sort below.
        assertEquals(listOf("beta", "Alpha", "Gamma"), titles())
        // Each sort in turn, ending with newest so the list returns to its default order. Title
        // sort ignores case: A to Z puts beta between Alpha and Gamma.
        for ((sort, expected) in listOf(
            R.id.sort_oldest to listOf("Gamma", "Alpha", "beta"),
            R.id.sort_title_a_z to listOf("Alpha", "beta", "Gamma"),
            R.id.sort_title_z_a to listOf("Gamma", "beta", "Alpha"),
            R.id.sort_newest to listOf("beta", "Alpha", "Gamma"),
        )) {
            shadowOf(activity).clickMenuItem(sort)
            waitFor { titles() == expected }
        }

        // The action bar's search button, by its word, opens the search view.
        val button = activity.findViewById<TextView>(R.id.action_search)!!
        // The search item shows as a text button labelled with its word.
        assertEquals(activity.getString(R.string.comic_list_search), button.text.toString())
        button.performClick()
        assertTrue(search().isShown)
        // The query is set without submitting, so the list filters as typing would; no title
        // contains zzz, so the not-found message shows.
        search().setQuery("zzz", false)
        waitFor { message().isShown && message().text == activity.getString(R.string.comic_list_message_not_found) }
        // "amm" matches only inside "Gamma", so search matches a substring and not only a prefix.
        search().setQuery("amm", false)
        waitFor { titles() == listOf("Gamma") }

        // After recreation both the filter and the query text are restored.
        recreate()
        assertEquals(listOf("Gamma"), titles())
        assertEquals("amm", search().query.toString())
    }

    @Test
    fun renameRemoveAndMoveChangeTheListAndStaySo() {
        import(comic("One"), comic("Two"), comic("Three"), comic("Four"))
        waitFor { titles() == listOf("One", "Two", "Three", "Four") }

        itemAction("Two", R.id.action_rename)
        // The rename dialog is the latest dialog; its input is filled in and confirmed.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.renameInput)!!.setText("Second")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { titles() == listOf("One", "Second", "Three", "Four") }

        itemAction("Three", R.id.action_remove)
        waitFor { titles() == listOf("One", "Second", "Four") }

        // Dragging the first book below the last.
        val callback = MainFragment::class.java.getDeclaredField("dragCallback").apply { isAccessible = true }.get(fragment) as ItemTouchHelper.Callback
        // onMove is called one step at a time, 0 to 1 and then 1 to 2, as a drag would, moving One
        // from the top of the three to the bottom.
        for (to in 1..2) {
            callback.onMove(list, list.findViewHolderForAdapterPosition(to - 1)!!, list.findViewHolderForAdapterPosition(to)!!)
            ShadowLooper.idleMainLooper()
        }
        // clearView ends the drag; the new order is then checked again after recreation.
        callback.clearView(list, list.findViewHolderForAdapterPosition(2)!!)
        waitFor { titles() == listOf("Second", "Four", "One") }

        recreate()
        assertEquals(listOf("Second", "Four", "One"), titles())
    }

    @Test
    fun listTypeSwitchesTheLayoutAndIsKeptAfterARestart() {
        import(comic("Alpha"))
        waitFor { titles() == listOf("Alpha") }
        // The layout starts as a plain list, and the list type action switches it to a grid at
        // once.
        assertFalse(list.layoutManager is GridLayoutManager)
        shadowOf(activity).clickMenuItem(R.id.action_list_type)
        ShadowLooper.idleMainLooper()
        assertTrue(list.layoutManager is GridLayoutManager)

        // A full destroy and a fresh activity with no saved state, so the grid choice has to come
        // back from storage.
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { titles() == listOf("Alpha") }
        assertTrue(list.layoutManager is GridLayoutManager)
        // In grid mode the title is limited to two lines.
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textView)!!.maxLines == 2)
    }

    @Test
    fun comicInfoFillsTheDetailsAndItsWriterFilters() {
        import(
            comic("Watch", comicInfo = "<Title>Watchers</Title><Writer>Alan Moore, Dave Gibbons</Writer><Genre>Drama</Genre><Year>1986</Year>" +
                "<Manga>No</Manga><Summary>Who watches?</Summary><Pages><Page Image=\"0\" Type=\"FrontCover\"/></Pages>"),
            comic("Swamp", comicInfo = "<Writer>Alan Moore</Writer>"),
            comic("Other", comicInfo = "<Writer>Someone Else</Writer>"),
            comic("Plain"),
        )
        waitFor { titles().size == 4 }

        // The details dialog shows the book name, the summary, and each ComicInfo field as a label
        // and its value; Manga "No" shows as "false".
        itemAction("Watch", R.id.action_details)
        val details = dialogTexts()
        for (text in listOf("Watch", "Who watches?", "Title", "Watchers", "Writer", "Alan Moore, Dave Gibbons", "Genre", "Drama", "Year", "1986", "Manga", "false")) {
            assertTrue("$text in $details", text in details)
        }
        ShadowDialog.getLatestDialog().dismiss()

        shadowOf(activity).clickMenuItem(R.id.action_filter)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val choices = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        // Writers are split at the comma into separate choices. Alan Moore appears in two books
        // but only once here, and the genres come after the writers.
        assertEquals(listOf("Writer: Alan Moore", "Writer: Dave Gibbons", "Writer: Someone Else", "Genre: Drama"), choices)
        // Picking Alan Moore and confirming keeps only the two books that name him, Watch and
        // Swamp.
        dialog.listView.performItemClick(dialog.listView, 0, 0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { titles() == listOf("Watch", "Swamp") }

        // The active filter shows as one card; clicking it clears the filter, which brings all
        // four books back and hides the cards.
        val cards = fragment.binding().secondRecyclerView
        waitFor { cards.childCount == 1 }
        val card = CardInfoBinding.bind(cards.getChildAt(0))
        assertEquals("Writer: Alan Moore", card.groupNameView.text.toString())
        card.groupCardView.performClick()
        waitFor { titles().size == 4 && !cards.isShown }
    }

    @Test
    fun marksFollowTheSelectionAndStaySo() {
        import(comic("One"), comic("Two"), comic("Three"))
        waitFor { titles() == listOf("One", "Two", "Three") }
        // Selection starts through the item's select action. Once selection mode shows the mark
        // action, plain clicks select further items instead.
        fun select(vararg names: String) = names.forEach {
            if (shadowOf(activity).optionsMenu.findItem(R.id.action_mark).isVisible) list.findViewHolderForAdapterPosition(titles().indexOf(it))!!.itemView.performClick()
            else itemAction(it, R.id.action_select)
        }

        select("One", "Two")
        shadowOf(activity).clickMenuItem(R.id.action_mark)
        waitFor { marked() == listOf("One", "Two") }

        // Toggling flips each selected book: Two loses its mark and Three gains one, leaving One
        // and Three. Selection then ends, which hides the mark action.
        select("Two", "Three")
        shadowOf(activity).clickMenuItem(R.id.action_toggle_mark)
        waitFor { marked() == listOf("One", "Three") }
        assertFalse(shadowOf(activity).optionsMenu.findItem(R.id.action_mark).isVisible)

        recreate()
        waitFor { marked() == listOf("One", "Three") }
        select("One", "Two", "Three")
        shadowOf(activity).clickMenuItem(R.id.action_unmark)
        // Unmarking all three reports 2 unmarked, for One and Three.
        waitFor { marked().isEmpty() && snackbarText() == activity.getString(R.string.comic_list_message_unmarked, 2) }
    }

    @Test
    fun refreshRunsTheSyncWhichDropsBooksWhoseFileIsGone() {
        val alpha = comic("Alpha")
        val beta = comic("Beta")
        // Beta's file comes through a content Uri that the test can hold, or make refuse.
        val betaUri = Uri.parse("content://files.test/Beta.cbz")
        // The latch lets the test hold Beta's read, so it can see the refresh indicator while the
        // sync runs.
        val gate = CountDownLatch(1)
        var hold = false
        var refuse = false
        // The supplier runs on each open of Beta's uri, so flags set later take effect on the next
        // read.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(betaUri) {
            if (refuse) throw SecurityException("no access")
            if (hold) gate.await()
            beta.inputStream()
        }
        import(alpha)
        waitFor { titles() == listOf("Alpha") }
        import(betaUri)
        waitFor { titles() == listOf("Beta", "Alpha") }

        val swipe = fragment.binding().swipeRefreshLayout
        // The refresh listener is read from SwipeRefreshLayout's private field so the test can
        // start a refresh as a swipe would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        // Alpha's file is deleted, so the sync is expected to drop it; Beta waits at the gate
        // until the indicator shows.
        alpha.delete()
        hold = true
        refresh.onRefresh()
        waitFor { swipe.isRefreshing }
        gate.countDown()
        waitFor { titles() == listOf("Beta") && !swipe.isRefreshing }

        // With Beta's read refused, the sync work ends FAILED and the indicator stops, yet Beta
        // stays in the list.
        refuse = true
        refresh.onRefresh()
        val work = WorkManager.getInstance(activity)
        waitFor { work.getWorkInfosForUniqueWork(ComicsListViewModelImpl.SYNC_WORK).get().single().state == WorkInfo.State.FAILED && !swipe.isRefreshing }
        assertEquals(listOf("Beta"), titles())
    }

    private val viewer get() = activity.supportFragmentManager.findFragmentById(R.id.container) as BookViewerFragment

    private fun open(title: String) {
        list.findViewHolderForAdapterPosition(titles().indexOf(title))!!.itemView.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is BookViewerFragment }
    }

    /** The viewer's page at [position], drawn as the screen draws it, once the pager holds it. */
    private fun page(position: Int): ImageBinding? {
        // Drawing the window runs layout and drawing, so the pager's pages are bound before they
        // are looked up.
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)))
        // The pager's inner RecyclerView is taken as its first child that matches
        // RecyclerViewPredicate.
        val pages = viewer.binding.viewPager.children.first(RecyclerViewPredicate.INSTANCE::invoke) as RecyclerView
        return (pages.findViewHolderForAdapterPosition(position) as BookViewerFragment.PageHolder?)?.page
    }

    @Test
    fun theViewerShowsEachPageOrItsErrorAndOpensWhereReadingStopped() {
        import(comic("Story", pages = 3, broken = setOf(1)))
        waitFor { titles() == listOf("Story") }
        open("Story")
        // A good page loads into the scale image view while the plain image view stays hidden.
        waitFor { page(0)?.scaleImageView?.isImageLoaded == true }
        assertFalse(page(0)!!.imageView.isShown)
        // The dark toolbar's back arrow and Settings are light.
        val back = viewer.binding.toolbar.children.filterIsInstance<ImageButton>().single()
        val arrow = Bitmap.createBitmap(back.width, back.height, Bitmap.Config.ARGB_8888).also { back.draw(Canvas(it)) }
        // At least one pixel of the back button has luminance over 0.7, so the arrow is drawn
        // light on the dark toolbar.
        assertTrue((0 until arrow.width).any { x -> (0 until arrow.height).any { y -> Color.luminance(arrow.getPixel(x, y)) > 0.7f } })
        assertTrue(Color.luminance(activity.findViewById<TextView>(R.id.action_settings)!!.currentTextColor) > 0.7f)

        viewer.binding.viewPager.currentItem = 1
        // Index 1 is the broken page, and its error description uses the 1-based page number, 2.
        waitFor { page(1)?.imageView?.contentDescription == activity.getString(R.string.viewer_error_page, 2) }
        assertTrue(page(1)!!.imageView.isShown)
        viewer.binding.viewPager.currentItem = 2
        waitFor { page(2)?.scaleImageView?.isImageLoaded == true }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { titles() == listOf("Story") }
        open("Story")
        // Reopening the book goes back to page index 2, the last page shown.
        waitFor { viewer.binding.viewPager.currentItem == 2 && page(2)?.scaleImageView?.isImageLoaded == true }
    }

    @Test
    fun aBookWhoseFileIsGoneOrChangedOpensToTheErrorAndNoPages() {
        val gone = comic("Gone")
        val changed = comic("Changed")
        import(gone, changed)
        waitFor { titles() == listOf("Gone", "Changed") }
        gone.delete()
        // Changed's file now holds a different three-page book and Gone's file is removed; both
        // books have to open to the book error with no pager adapter.
        comic("Other", pages = 3).copyTo(changed, overwrite = true)

        for (title in listOf("Gone", "Changed")) {
            open(title)
            val message = viewer.requireView().findViewById<TextView>(R.id.errorLabel)!!
            waitFor { message.isShown && message.text == activity.getString(R.string.viewer_error_book) }
            assertEquals(null, viewer.binding.viewPager.adapter)
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor { titles().size == 2 }
        }
    }

    /**
     * Writes the system brightness and notifies observers of its uri, as a settings change on a
     * device would.
     */
    private fun setBrightness(value: Int) {
        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, value)
        activity.contentResolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null)
    }

    @Test
    fun viewerSettingsApplyAtOnceAndStaySetAndTheBrightnessIsThePagesAlpha() {
        setBrightness(128)
        import(comic("Story"))
        waitFor { titles() == listOf("Story") }
        open("Story")
        // Brightness 128 of 255 gives an alpha of about 0.502, hence the 0.01 tolerance; 255 then
        // gives exactly 1.
        waitFor { abs(viewer.binding.viewPager.alpha - 0.5f) < 0.01f && page(0) != null }
        setBrightness(255)
        waitFor { viewer.binding.viewPager.alpha == 1f }

        viewer.binding.toolbar.menu.performIdentifierAction(R.id.action_settings, 0)
        assertTrue(viewer.settings.secondSwitch.isShown)
        // Together, the two switches and the slider make the pager vertical, turn zoom off and set
        // the maximum scale to 6.
        viewer.settings.secondSwitch.performClick()
        viewer.settings.thirdSwitch.performClick()
        viewer.settings.slider.value = 6f
        waitFor { viewer.binding.viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL && page(0)!!.scaleImageView.maxScale == 6f }
        assertFalse(page(0)!!.scaleImageView.isZoomEnabled)

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { titles() == listOf("Story") }
        open("Story")
        // On reopening, both the viewer and its settings panel show the saved values.
        waitFor { viewer.binding.viewPager.orientation == ViewPager2.ORIENTATION_VERTICAL && page(0)?.scaleImageView?.maxScale == 6f }
        assertTrue(viewer.settings.secondSwitch.isChecked)
        assertFalse(viewer.settings.firstSwitch.isChecked)
        assertEquals(6f, viewer.settings.slider.value)
    }
}
