package app.gallatro.reader

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The launcher activity: the action bar, and the container where the screens go. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
