package unnamed

import android.content.Context
import android.provider.Settings

/** Permission checks the quick panel runs before it shows its window. */
object PermissionCheckers {
    /** Whether [context]'s app may draw over other apps (the window the quick panel uses). */
    @JvmStatic
    fun forContext(context: Context): () -> Boolean = { Settings.canDrawOverlays(context) }
}
