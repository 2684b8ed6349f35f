package unnamed

import androidx.lifecycle.lifecycleScope
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Search-as-you-type of the clips page. */
object ClipsSearchInput {
    /**
     * Searches [text] 300 ms after the last change, while the search is open; each change cancels
     * the search still waiting.
     */
    @JvmStatic
    fun onTextChanged(fragment: ClipsFragment, text: String) {
        if (fragment.view == null || !fragment.requireViewModel().isReady()) return
        fragment.searchJob?.cancel()
        fragment.searchJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(300L)
            fragment.search(text)
        }
    }
}
