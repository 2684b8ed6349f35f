package unnamed

import android.content.Intent

/** Adds the extras of a preview-window start. Kind 0 (a clip's own window) adds none. */
class PreviewWindowCallback(private val kind: Int) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
