package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/** A detail page whose [binding] scrolls its content to the view that wants attention. */
interface DetailFragment {
    val binding: Binding

    interface Binding {
        val content: ViewGroup
        val scrollView: NestedScrollView
    }

    companion object {
        /** The focused view inside [content], or null when none has the focus. */
        @JvmStatic
        fun findTargetView(content: ViewGroup): View? = content.findFocus()
    }
}
