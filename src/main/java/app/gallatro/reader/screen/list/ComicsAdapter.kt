/*
 * Binds the paged books to rows or grid cells. listType picks each holder's view type and layout,
 * while the constructor's callbacks say whether a book is selected and handle its clicks and long
 * clicks. Diff lets a paging update move and rebind only the rows whose book or content changed.
 */
package app.gallatro.reader.screen.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintImageBinding
import app.databinding.IconTitleBinding
import app.gallatro.reader.R
import app.gallatro.reader.logic.ComicsListType
import app.gallatro.reader.screen.list.entity.ComicItem

/** The books of the list: a row each (IconTitleBinding), or a cell each in the grid (ConstraintImageBinding). */
class ComicsAdapter(
    private val isSelected: (Long) -> Boolean,
    private val onClick: (ComicItem) -> Unit,
    private val onLongClick: (ComicItem, View) -> Unit,
) : PagingDataAdapter<ComicItem, ComicsAdapter.Holder>(Diff) {
    /**
     * Every existing holder was built for the old type, so the setter makes the list rebind all of
     * them and ask for view types again.
     */
    var listType = ComicsListType.LIST
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(root: ConstraintLayout, val imageView: ImageView, val textView: TextView) : RecyclerView.ViewHolder(root)

    /**
     * The ordinal is the view type, 0 for LIST and 1 for GRID, which onCreateViewHolder reads
     * back.
     */
    override fun getItemViewType(position: Int) = listType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than GRID gets the row layout.
        return if (viewType == ComicsListType.GRID.ordinal) {
            val root = inflater.inflate(R.layout.item_comic_grid, parent, false) as ConstraintLayout
            val binding = ConstraintImageBinding(root, ViewCompat.requireViewById(root, R.id.imageView), ViewCompat.requireViewById(root, R.id.textView))
            Holder(binding.rootLayout, binding.imageView, binding.textView)
        } else {
            val root = inflater.inflate(R.layout.item_comic, parent, false) as ConstraintLayout
            val binding = IconTitleBinding(root, ViewCompat.requireViewById(root, R.id.imageView), ViewCompat.requireViewById(root, R.id.textView))
            Holder(binding.rootLayout, binding.imageView, binding.textView)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a placeholder that is not loaded yet, and the holder keeps whatever it
        // showed before.
        val item = getItem(position) ?: return
        holder.textView.text = item.title
        holder.imageView.setImageResource(if (item.marked) R.drawable.ic_mark else R.drawable.ic_cover)
        // isActivated marks a selected row. The listeners are set anew on each bind so they act on
        // the book now at this position.
        holder.itemView.isActivated = isSelected(item.id)
        holder.itemView.setOnClickListener { onClick(item) }
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so it does not also count as a click.
            onLongClick(item, it)
            true
        }
    }

    private object Diff : DiffUtil.ItemCallback<ComicItem>() {
        /**
         * The same id means the same book, and equals then decides whether the row needs
         * rebinding.
         */
        override fun areItemsTheSame(oldItem: ComicItem, newItem: ComicItem) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ComicItem, newItem: ComicItem) = oldItem == newItem
    }
}
