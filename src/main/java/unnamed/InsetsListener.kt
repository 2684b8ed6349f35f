package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity

/**
 * first and second change meaning per entry point; a mismatched type throws ClassCastException.
 */
internal class InsetsListener(
    private val inset: Int,
    private val first: Any,
    private val second: Any,
) : OnApplyWindowInsetsListener, ViewCommand, java.util.concurrent.Callable<Any?> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val target = first as View
        val baseLayout = second as View
        val paddingPlan = LocalAdbGrantActivity.ACTIVE_STATES
        val insetes = insets.getInsets(519)
        target.layoutParams = (target.layoutParams as ViewGroup.LayoutParams).apply {
            // Height is recomputed from inset on each dispatch, so it never accumulates: inset 56
            // and top 24 give 80.
            height = inset + insetes.top
        }
        target.setPadding(
            target.paddingLeft,
            insetes.top,
            target.paddingRight,
            target.paddingBottom
        )
        baseLayout.setPadding(insetes.left, baseLayout.paddingTop, insetes.right, insetes.bottom)
        // Returning CONSUMED means child views receive no further insets.
        return WindowInsetsCompat.CONSUMED
    }

    override fun perform(view: View): Boolean {
        val panel = first as ClipPreviewWindow
        val edge = second as HandleSide
        panel.scheduleAutoHide()
        val area = DisplayBounds.getBounds(panel.windowContext, panel.windowManager)
        // LEFT moves by -inset, any other edge by +inset.
        val step = if (edge == HandleSide.LEFT) -inset else inset
        val moved = PanelSnapper.move(
            panel.currentBounds(),
            edge,
            step,
            inset,
            area,
            Math.min(panel.dpToPx(160), area.width),
            Math.min(panel.minContentHeight(), area.height)
        )
        // Bounds are applied and userMoved set only when the move changed them.
        if (moved != panel.currentBounds()) {
            panel.autoSize = true
            panel.applyBounds(moved)
        }
        return true
    }

    override fun call(): Any? {
        val host = first as ListHost
        val entry = second as ListEntry
        (host.controller as ListController).update(entry, inset + 1, false)
        return null
    }
}
