package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.welrizo.v1.R
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While the clips page is started, shows each home notice of [source] that [settings] has not
 * recorded as shown, once, in a dialog.
 */
class HomePromptTask(
    private val fragment: ClipsFragment,
    private val source: HomePromptSource,
    private val settings: HomePromptSettings,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            source.prompt.collect { prompt ->
                if (prompt != null && !settings.isShown(prompt)) {
                    settings.markShown(prompt)
                    AlertDialog.Builder(fragment.requireContext())
                        .setMessage(prompt)
                        .setPositiveButton(R.string.ok, null)
                        .show()
                }
            }
        }
    }
}
