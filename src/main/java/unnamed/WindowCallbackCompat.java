package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

/**
 * Thin forwarders to the Window.Callback overloads that take a SearchEvent or an action-mode type.
 * Those overloads need API 23 or later.
 */
public abstract class WindowCallbackCompat {
    public static boolean searchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }

    public static ActionMode startActionMode(Window.Callback callback, ActionMode.Callback callback2, int i) {
        return callback.onWindowStartingActionMode(callback2, i);
    }
}
