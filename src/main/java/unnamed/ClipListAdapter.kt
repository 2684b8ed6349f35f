package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.welrizo.v1.R
import app.welrizo.v1.bean.ErrorBannerItem
import app.welrizo.v1.bean.ErrorBannerItemKt
import com.google.android.material.card.MaterialCardView

/**
 * The rows of the banner strip (BannerStripView, kind 1): one error banner card per
 * [ErrorBannerItem], coloured by its error type. A tap on a row goes to [callback] with the
 * adapter, the row's view and its position.
 */
class ClipListAdapter(layoutId: Int, kind: Byte) : ItemListAdapter<Any?>(layoutId) {

    @JvmField
    var callback: OnViewActionListener? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_banner_overlay_item, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val banner = item as ErrorBannerItem? ?: return
        val view = holder.itemView
        val context = view.context
        val textColor = context.getColor(ErrorBannerItemKt.getItemTextColor(banner.errorType))
        val retryColor = context.getColor(ErrorBannerItemKt.getItemRetryColor(banner.errorType))
        (view as MaterialCardView).setCardBackgroundColor(context.getColor(ErrorBannerItemKt.getItemBackgroundColor(banner.errorType)))
        val icon = view.findViewById<ImageView>(R.id.iv_icon)
        if (banner.icon != 0) {
            icon.setImageResource(banner.icon)
            icon.imageTintList = ColorStateList.valueOf(textColor)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
        val message = view.findViewById<TextView>(R.id.tv_error_message)
        message.setTextColor(textColor)
        message.setText(banner.message)
        // The button text shows only when the item asks for it; the retry icon then stays hidden.
        val retryText = view.findViewById<TextView>(R.id.tv_retry)
        retryText.setTextColor(retryColor)
        retryText.setText(banner.buttonText)
        retryText.visibility = if (banner.showTextButton) View.VISIBLE else View.INVISIBLE
        val retryIcon = view.findViewById<ImageView>(R.id.iv_retry)
        retryIcon.setColorFilter(retryColor)
        retryIcon.visibility = if (banner.showTextButton) View.INVISIBLE else View.VISIBLE
        view.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.INVISIBLE
        view.setOnClickListener { clicked ->
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition != RecyclerView.NO_POSITION) {
                callback?.onAction(this, clicked, adapterPosition)
            }
        }
    }
}
