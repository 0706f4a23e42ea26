package app.gallatro.reader

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's start in Robolectric, its host here (the README's start command; not one of the tests):
 * the Application starts as on a device, then the launcher activity; the comic files of -Dfiles (comma
 * separated) go through the app's import action; prints the texts on the screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<ReaderApplication>()
        // The launcher activity comes from the manifest, so renaming it needs no change here.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // setup runs create, start and resume, so the first screen is laid out before settle.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java), Intent(launch)).setup().get()
        settle()
        // An empty or absent -Dfiles gives an empty list, and the import is skipped.
        val files = System.getProperty("files").orEmpty().split(',').filter { it.isNotBlank() }.map { File(it).absoluteFile }
        if (files.isNotEmpty()) {
            // The import action, and the picker's result: the files as a user picks them.
            val shadow = shadowOf(activity)
            shadow.clickMenuItem(R.id.action_import)
            val picker = shadow.nextStartedActivityForResult.intent
            val uris = files.map { Uri.fromFile(it) }
            val result = Intent().apply {
                // The first uri makes the ClipData and the rest are added as items, so a single
                // file works too.
                clipData = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
            }
            // Delivered to the activity as if the picker had returned.
            shadow.receiveResult(picker, Activity.RESULT_OK, result)
            settle()
        }

        val screen = activity.window.decorView
        println("== Screen texts ==")
        texts(screen).forEach(::println)

        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "target/start/screen.png")).absoluteFile
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: $file ==")
    }

    /** Lets the main thread and the database's threads finish what they were given. */
    private fun settle() {
        // 40 rounds of 25 ms give the background threads about a second to post back to the main
        // looper.
        repeat(40) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view is skipped along with all its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
