/*
 * An immutable holder that pairs a popup menu window with its menu and an int mode; it has no
 * behaviour of its own.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public final class ResourceBundle {
    public final MenuPopupWindow source;
    public final MenuBuilder target;
    public final int mode;

    public ResourceBundle(MenuPopupWindow source, MenuBuilder target, int mode) {
        this.source = source;
        this.target = target;
        this.mode = mode;
    }
}
