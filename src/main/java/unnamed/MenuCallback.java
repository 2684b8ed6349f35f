package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/** A menu's callback (AppCompat's MenuBuilder.Callback): item selection and mode changes. */
public interface MenuCallback extends MenuBuilder.Callback {
}
