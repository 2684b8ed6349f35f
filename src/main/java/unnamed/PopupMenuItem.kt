package unnamed

import android.graphics.drawable.Drawable

/**
 * One row of a [PopupMenu2]: its title, optional icon, whether it is the default (decorated) row,
 * and the action run when it is picked.
 */
class PopupMenuItem(
    @JvmField val title: String,
    @JvmField val icon: Drawable?,
    @JvmField val isDefault: Boolean,
    onClick: () -> Any?,
) {
    @JvmField
    val onClick: Action = object : Action {
        override fun invoke(): Any? = onClick()
    }
}
