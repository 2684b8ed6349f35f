package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over a list of items: subclasses create a row for a view type and bind a
 * row to its item; a click on a row goes to [onItemClick] with the adapter, the row's view and
 * its position.
 */
abstract class ItemListAdapter<T>(@JvmField val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemList: MutableList<T> = ArrayList()
    private var recyclerView: RecyclerView? = null

    /** The differ of an adapter that diffs its list; null while the list is held here, as it is. */
    @JvmField
    var listDiffer: AsyncListDiffer<T>? = null

    @JvmField
    var onItemClick: OnViewActionListener? = null

    fun items(): List<T> = itemList

    fun getItems(): List<T> = itemList

    fun getItemOrNull(position: Int): T? = itemList.getOrNull(position)

    /** The held list itself, for moving rows in place (notify the move after). */
    fun mutableItems(): MutableList<T> = itemList

    /** Shows a copy of the list (a null list shows none). */
    open fun submitList(list: List<T>?) {
        itemList = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    /** The context of the RecyclerView showing this adapter. */
    fun context(): Context = recyclerView!!.context

    abstract fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: T?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = onCreateViewHolder(parent.context, parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClick?.onAction(this, view, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, getItemOrNull(position))
    }

    override fun getItemCount(): Int = itemList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
