package unnamed

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand
import app.welrizo.v1.ui.window.clip_preview.WordPickerWindow

/**
 * The word picker's accessibility move actions: each nudges the window by its (dx, dy) offset,
 * clamped to the display as any move is.
 */
internal class ActionListener(
    private val window: WordPickerWindow,
    private val nudge: Pair<Int, Int>,
    private val kind: Int,
) : AccessibilityViewCommand {
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bounds = window.currentBounds()
        window.setBounds(Bounds(bounds.x + nudge.first, bounds.y + nudge.second, bounds.width, bounds.height))
        return true
    }
}
