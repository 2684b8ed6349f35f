package unnamed

import android.content.Context
import app.welrizo.v1.R

/** Subtitle of a permission row: the same labels the settings screens set for an authorized row. */
object PermissionStatusFormatter {
    @JvmStatic
    fun format(context: Context, granted: Boolean): String =
        context.getString(if (granted) R.string.authorized else R.string.authorize)
}
