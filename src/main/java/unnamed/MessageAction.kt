package unnamed

import android.widget.Toast

/**
 * Shows a message of the view model as a toast (kind 6): a string resource id, a [UiText] or
 * plain text. Nothing shows for null or before the application context is known.
 */
class MessageAction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(message: Any?): Any? {
        val context = TypefaceFileUtil.getApplication()
        when (message) {
            is Int -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            is UiText -> Toast.makeText(context, message.resolve(context), Toast.LENGTH_SHORT).show()
            is String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}
