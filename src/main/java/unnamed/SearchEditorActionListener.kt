package unnamed

import android.view.KeyEvent
import android.widget.TextView
import app.welrizo.v1.ui.clips.ClipsFragment

/**
 * The search field's keyboard action: the pending search is dropped and the field's text is
 * searched at once, then the keyboard closes.
 */
class SearchEditorActionListener(private val fragment: ClipsFragment, private val kind: Int) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        fragment.searchJob?.cancel()
        fragment.search(view.text.toString())
        ViewUtils.hideKeyboard(view)
        return true
    }
}
