/*
 * Switches one overlay between three states: showLoading shows the progress bar, showMessage shows
 * a label with its text and an icon above it, and hide makes the whole view invisible. The two
 * children are toggled opposite each other, so at most one of them shows while the view is
 * visible.
 */
package app.gallatro.reader.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import app.databinding.ProgressBinding
import app.gallatro.reader.R

/** Shows, over the content, either progress or a message with its icon; or nothing. */
class ContentMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = ProgressBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_content_message, this, true))

    fun showLoading() {
        isVisible = true
        binding.progressBar.isVisible = true
        binding.errorLayout.isVisible = false
    }

    fun showMessage(@StringRes text: Int, @DrawableRes icon: Int) {
        isVisible = true
        binding.progressBar.isVisible = false
        binding.errorLayout.isVisible = true
        // The label is looked up by id on each call rather than read from the binding;
        // requireViewById throws if the layout has no such view.
        ViewCompat.requireViewById<TextView>(this, R.id.errorLabel).apply {
            setText(text)
            setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)
        }
    }

    fun hide() {
        isVisible = false
    }
}
