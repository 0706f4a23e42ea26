package app.gallatro.reader.screen.list

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPopupMenu
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class ComicsListScreenTest {
    @get:Rule
    val folder = TemporaryFolder()

    private var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity get() = controller.get()
    private val fragment get() = activity.supportFragmentManager.findFragmentById(R.id.container) as ComicsListFragment
    private val list get() = fragment.binding().recyclerView

    private fun comic(name: String, pages: Int = 2): File = folder.newFile("$name.cbz").apply {
        ZipOutputStream(outputStream()).use { zip -> repeat(pages) { zip.putNextEntry(ZipEntry("$name-$it.png")); zip.write(byteArrayOf(it.toByte())) } }
    }

    /** Runs the main thread and waits for the database's threads until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
        assertTrue("the screen did not get there", done())
    }

    private fun titles(): List<String> {
        ShadowLooper.idleMainLooper()
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(R.id.textView)!!.text.toString() }
    }

    private fun message(): TextView = fragment.binding().messageView.findViewById(R.id.errorLabel)!!

    private fun snackbarText(): String? = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The import action, and the picker's result as a user picks [files]. */
    private fun import(vararg files: File) {
        val shadow = shadowOf(activity)
        shadow.clickMenuItem(R.id.action_import)
        val uris = files.map { Uri.fromFile(it) }
        val result = Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } } }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, result)
    }

    /** The search view of the menu as it stands now: the menu is built anew when the list's items come and go. */
    private fun search() = shadowOf(activity).optionsMenu.findItem(R.id.action_search).actionView as SearchView

    private fun itemAction(title: String, action: Int) {
        val position = titles().indexOf(title)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(action))
    }

    private fun recreate() {
        controller = controller.recreate()
        waitFor { list.childCount > 0 || message().isShown }
    }

    @Test
    fun emptyLibraryShowsTheEmptyMessageAndTheMenuNeedsItems() {
        waitFor { message().isShown }
        assertEquals(activity.getString(R.string.comic_list_message_empty), message().text)
        assertNotNull(message().compoundDrawables[1])
        val menu = shadowOf(activity).optionsMenu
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
        waitFor { snackbarText() == activity.getString(R.string.comic_list_message_known, "Alpha") }
        import(folder.newFile("notes.cbz").apply { writeText("no zip") })
        waitFor { snackbarText() == activity.getString(R.string.comic_list_error_not_comic, "notes") }
        assertEquals(listOf("Alpha", "Beta"), titles())
    }

    @Test
    fun searchAndSortChangeWhatTheListShows() {
        import(comic("beta"), comic("Alpha"), comic("Gamma"))
        waitFor { titles().size == 3 }
        assertEquals(listOf("beta", "Alpha", "Gamma"), titles())
        for ((sort, expected) in listOf(
            R.id.sort_oldest to listOf("Gamma", "Alpha", "beta"),
            R.id.sort_title_a_z to listOf("Alpha", "beta", "Gamma"),
            R.id.sort_title_z_a to listOf("Gamma", "beta", "Alpha"),
            R.id.sort_newest to listOf("beta", "Alpha", "Gamma"),
        )) {
            shadowOf(activity).clickMenuItem(sort)
            waitFor { titles() == expected }
        }

        search().setQuery("zzz", false)
        waitFor { message().isShown && message().text == activity.getString(R.string.comic_list_message_not_found) }
        search().setQuery("amm", false)
        waitFor { titles() == listOf("Gamma") }

        recreate()
        assertEquals(listOf("Gamma"), titles())
        assertEquals("amm", search().query.toString())
    }

    @Test
    fun renameRemoveAndMoveChangeTheListAndStaySo() {
        import(comic("One"), comic("Two"), comic("Three"), comic("Four"))
        waitFor { titles() == listOf("One", "Two", "Three", "Four") }

        itemAction("Two", R.id.action_rename)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.renameInput)!!.setText("Second")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { titles() == listOf("One", "Second", "Three", "Four") }

        itemAction("Three", R.id.action_remove)
        waitFor { titles() == listOf("One", "Second", "Four") }

        // Dragging the first book below the last.
        val callback = MainFragment::class.java.getDeclaredField("dragCallback").apply { isAccessible = true }.get(fragment) as ItemTouchHelper.Callback
        for (to in 1..2) {
            callback.onMove(list, list.findViewHolderForAdapterPosition(to - 1)!!, list.findViewHolderForAdapterPosition(to)!!)
            ShadowLooper.idleMainLooper()
        }
        callback.clearView(list, list.findViewHolderForAdapterPosition(2)!!)
        waitFor { titles() == listOf("Second", "Four", "One") }

        recreate()
        assertEquals(listOf("Second", "Four", "One"), titles())
    }

    @Test
    fun listTypeSwitchesTheLayoutAndIsKeptAfterARestart() {
        import(comic("Alpha"))
        waitFor { titles() == listOf("Alpha") }
        assertFalse(list.layoutManager is GridLayoutManager)
        shadowOf(activity).clickMenuItem(R.id.action_list_type)
        ShadowLooper.idleMainLooper()
        assertTrue(list.layoutManager is GridLayoutManager)

        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { titles() == listOf("Alpha") }
        assertTrue(list.layoutManager is GridLayoutManager)
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textView)!!.maxLines == 2)
    }
}
