package unnamed

import android.graphics.Rect

/**
 * Text typed into an input field: the field's whole [text], its screen [bound], how many
 * characters the change added, and whether the IME is still composing.
 */
data class TextChangedEvent(
    val timestamp: Long,
    override val packageName: String?,
    val text: String,
    val bound: Rect?,
    val addedCount: Int,
    val isComposing: Boolean?,
) : Item
