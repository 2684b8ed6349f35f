package unnamed

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.v1.R

/**
 * The rows of the activity log (ActivityLogActivity): one [ActivityEntry] per row, shown in an
 * [ActivityLogViewHolder]. A tap on a row goes to [onItemClick] with the adapter, the row's view and
 * its position.
 */
class ActivityLogAdapter(layoutId: Int, kind: Byte) : ItemListAdapter<Any?>(layoutId) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ActivityLogViewHolder(parent)

    /** Icon, title, the tags and time as subtitle, and a dot coloured by severity (none: hidden). */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val entry = item as ActivityEntry? ?: return
        val binding = (holder as ActivityLogViewHolder).binding
        val context = binding.rootView.context
        binding.iconView.setImageResource(entry.iconRes)
        binding.nameView.text = entry.title
        val time = DateUtils.getRelativeTimeSpanString(entry.timestampMs, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        binding.modelView.text = listOfNotNull(entry.tag, entry.peerTag, time).joinToString(" · ")
        when (entry.severity) {
            Severity2.NONE -> binding.separator.visibility = View.GONE
            Severity2.WARNING -> {
                binding.separator.setBackgroundColor(context.getColor(R.color.orange))
                binding.separator.visibility = View.VISIBLE
            }
            Severity2.ERROR -> {
                binding.separator.setBackgroundColor(context.getColor(R.color.red))
                binding.separator.visibility = View.VISIBLE
            }
        }
    }
}
