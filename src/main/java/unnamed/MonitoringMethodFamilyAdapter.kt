package unnamed

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.v1.R

/** The groups the setup screen lists its methods in. */
enum class MonitoringFamily {
    Shizuku,
    Adb,
    Accessibility,
    Root,
}

/** One method row: its plan, texts, badge and whether it can be chosen. */
class MonitoringMethodUi(
    val plan: MonitoringSetupPlan,
    val title: String,
    val description: String,
    val statusLabel: String?,
    val state: ChoiceState,
    val enabled: Boolean,
)

/**
 * One family card and its detail page. A family has a list of methods, or a single [method]
 * (accessibility, root). The support texts are the device compatibility note and its link.
 */
class MonitoringMethodFamilyUi(
    val family: MonitoringFamily,
    val title: String,
    val overview: String,
    val summary: String,
    val logoRes: Int,
    val accentColor: Int,
    val supportSummary: String? = null,
    val supportMessage: String? = null,
    val statusSummary: String,
    val guide: String?,
    val methods: List<MonitoringMethodUi> = emptyList(),
    val method: MonitoringMethodUi? = null,
) {
    val options: List<MonitoringMethodUi>
        get() = method?.let { listOf(it) } ?: methods
}

/**
 * Two modes. With no opened family, row 0 is the guide and each family gets a card after it.
 * With a family opened, a single detail row lists that family's methods; [currentPlan] is marked
 * as current there.
 */
class MonitoringMethodFamilyAdapter(
    private val onFamilySelected: (MonitoringMethodFamilyUi) -> Unit,
    private val onChooserTargetSelected: (MonitoringSetupPlan) -> Unit,
    private val onOpenDeviceSupport: () -> Unit,
    private val onOpenHelp: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var families: List<MonitoringMethodFamilyUi> = emptyList()
    var openedFamily: MonitoringMethodFamilyUi? = null
    var currentPlan: MonitoringSetupPlan? = null

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (openedFamily != null) 1 else families.size + 1

    override fun getItemViewType(position: Int): Int = when {
        openedFamily != null -> TYPE_DETAIL
        position == 0 -> TYPE_GUIDE
        else -> TYPE_FAMILY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_GUIDE -> R.layout.item_monitoring_choice_guide
            TYPE_DETAIL -> R.layout.item_monitoring_method_family
            else -> R.layout.item_monitoring_method_family_overview
        }
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            TYPE_GUIDE -> view.findViewById<TextView>(R.id.tvGuideLink).setOnClickListener { onOpenDeviceSupport() }
            TYPE_FAMILY -> bindFamily(view, families[position - 1])
            else -> openedFamily?.let { bindDetail(view, it) }
        }
    }

    /** The badge is the first ready method's; a family with no choosable method shows dimmed. */
    private fun bindFamily(view: View, item: MonitoringMethodFamilyUi) {
        val context = view.context
        val color = context.getColor(item.accentColor)
        val options = item.options
        val hasEnabled = options.any { it.enabled }
        var badge = options.firstOrNull { it.state == ChoiceState.Read }
        if (badge == null && options.isNotEmpty() && !hasEnabled) {
            badge = options.first()
        }
        view.findViewById<TextView>(R.id.tvFamilyTitle).text = item.title
        view.findViewById<TextView>(R.id.tvFamilySummary).text = item.summary
        val icon = view.findViewById<ImageView>(R.id.ivFamilyIcon)
        icon.setImageResource(item.logoRes)
        icon.imageTintList = ColorStateList.valueOf(color)
        view.findViewById<View>(R.id.iconContainer).backgroundTintList = ColorStateList.valueOf(color).withAlpha(36)
        val status = view.findViewById<TextView>(R.id.tvFamilyStatus)
        status.visibility = if (badge?.statusLabel != null) View.VISIBLE else View.GONE
        if (badge != null) {
            applyBadge(status, badge.statusLabel, badge.state)
        }
        view.alpha = if (options.isEmpty() || hasEnabled) 1.0f else 0.48f
        view.setOnClickListener { onFamilySelected(item) }
    }

    private fun bindDetail(view: View, family: MonitoringMethodFamilyUi) {
        val context = view.context
        val color = context.getColor(family.accentColor)
        val options = family.options
        view.findViewById<TextView>(R.id.tvFamilySummary).text = family.overview
        // The device note shows only when there is one; its link opens the device's help page.
        val note = view.findViewById<TextView>(R.id.tvFamilyNote)
        val support = family.supportSummary
        note.visibility = if (support.isNullOrBlank()) View.GONE else View.VISIBLE
        note.text = support
        val supportLink = family.supportMessage
        note.setOnClickListener(supportLink?.let { link -> View.OnClickListener { onOpenHelp(link) } })
        val help = view.findViewById<TextView>(R.id.tvFamilyHelp)
        help.text = family.statusSummary
        help.setTextColor(color)
        val guide = family.guide
        help.setOnClickListener(guide?.let { link -> View.OnClickListener { onOpenHelp(link) } })
        view.findViewById<View>(R.id.tvOptionsLabel).visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.optionsCard).visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        val container = view.findViewById<LinearLayout>(R.id.optionsContainer)
        // Cleared first, so rebinding does not stack rows.
        container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (option in options) {
            val row = inflater.inflate(R.layout.item_monitoring_method_option, container, false)
            val isCurrent = currentPlan != null && option.plan == currentPlan
            val label = if (isCurrent) context.getString(R.string.monitoring_setup_badge_current) else option.statusLabel
            val state = if (isCurrent) ChoiceState.Read else option.state
            row.findViewById<TextView>(R.id.tvOptionTitle).text = option.title
            row.findViewById<TextView>(R.id.tvOptionDescription).text = option.description
            val status = row.findViewById<TextView>(R.id.tvOptionStatus)
            status.visibility = if (label != null) View.VISIBLE else View.GONE
            applyBadge(status, label, state)
            row.isEnabled = option.enabled
            row.alpha = if (option.enabled) 1.0f else 0.48f
            row.findViewById<View>(R.id.ivOptionArrow).visibility = if (option.enabled) View.VISIBLE else View.GONE
            row.setOnClickListener { onChooserTargetSelected(option.plan) }
            container.addView(row)
        }
    }

    /** Ready is green, needing setup orange, unavailable red; the background is the colour faded. */
    private fun applyBadge(textView: TextView, label: String?, state: ChoiceState) {
        val context = textView.context
        val color = context.getColor(
            when (state) {
                ChoiceState.Read -> R.color.green
                ChoiceState.Setup -> R.color.orange
                ChoiceState.Unavailable -> R.color.red
            },
        )
        textView.text = label
        textView.setTextColor(color)
        val background = GradientDrawable()
        background.cornerRadius = 8 * context.resources.displayMetrics.density
        background.setColor(ColorStateList.valueOf(color).withAlpha(28).defaultColor)
        textView.background = background
    }

    private companion object {
        const val TYPE_GUIDE = 0
        const val TYPE_FAMILY = 1
        const val TYPE_DETAIL = 2
    }
}
