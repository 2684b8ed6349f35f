package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.cardview.widget.CardView

/**
 * Keeps a card's highlight outline (ClipCaptureImporter of kind 8) matching the card: on each
 * layout the outline takes the card's new size and corner radius.
 */
class LayoutListener(@JvmField val owner: ClipCaptureImporter, @JvmField val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val outline = owner.state as GradientDrawable
        outline.cornerRadius = (owner.target as CardView).radius
        outline.setBounds(0, 0, right - left, bottom - top)
    }
}
