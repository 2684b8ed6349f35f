package unnamed

import android.widget.AutoCompleteTextView

/** Follows the popup state of [autoCompleteView]; [popupShowing] holds the last state seen. */
interface ButtonClickGuard {
    val autoCompleteView: AutoCompleteTextView
    var popupShowing: Boolean
    fun onPopupStateChanged(showing: Boolean)
}
