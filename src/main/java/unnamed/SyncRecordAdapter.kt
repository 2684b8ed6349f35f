package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.v1.R

/** The lines of the sync record popup, one text row each (kind 2). */
class SyncRecordAdapter(private val initialCount: Int, private val kind: Int) :
    RecyclerView.Adapter<SyncRecordAdapter.LineHolder>() {

    private val lines = ArrayList<String>(initialCount)

    class LineHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.textView)
    }

    fun setItems(items: List<String>) {
        lines.clear()
        lines.addAll(items)
        notifyDataSetChanged()
    }

    fun replaceLast(line: String) {
        if (lines.isEmpty()) return
        lines[lines.size - 1] = line
        notifyItemChanged(lines.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_pop_sync_record, parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.text.text = lines[position]
    }

    override fun getItemCount(): Int = lines.size
}
