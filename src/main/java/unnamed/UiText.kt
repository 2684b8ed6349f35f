package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** A text given as a string resource and its format arguments, resolved where it is shown. */
class UiText(@StringRes val resId: Int, val args: List<Any>) {
    fun resolve(context: Context): String = context.getString(resId, *args.toTypedArray())
}
