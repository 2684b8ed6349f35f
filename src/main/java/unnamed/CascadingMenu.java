package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The cascading menu popup's hover state: the handler that delayed sub-menu callbacks are posted
 * on (each with its menu as token) and the menus now showing, outermost first.
 */
public class CascadingMenu {
    public final Handler hoverHandler;
    public final ArrayList<ResourceBundle> showingMenus = new ArrayList<>();
    public boolean shouldCloseImmediately;

    public CascadingMenu(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
