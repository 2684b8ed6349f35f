package unnamed

import android.content.Context

/** The pro screen's text for resId, filled with args where the text has placeholders. */
fun Context.formatFriendlyQuota(resId: Int, vararg args: Any): String = getString(resId, *args)
