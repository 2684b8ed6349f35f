package unnamed

import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Opens the soft keyboard on a field of a dialog that was just shown. The short wait lets the
 * dialog window take focus first, because showSoftInput has no effect on an unfocused window.
 */
class ShowKeyboardCoroutine(
    private val editText: EditText,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        InputHelper.requestInput(editText)
    }
}
