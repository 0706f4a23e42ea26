package app.gallatro.reader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.gallatro.reader.screen.list.ComicsListFragment

/** The launcher activity: the action bar, and the container that shows the comics list. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Only on first creation. After recreation the fragment manager restores the list fragment
        // itself, and adding it again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, ComicsListFragment()).commit()
        }
    }
}
