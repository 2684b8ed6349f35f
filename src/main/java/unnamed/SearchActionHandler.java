package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * The search field's keyboard action on the app lists (kind 0 the app picker, kind 1 the
 * whitelist): the query already filters as it is typed (SearchTextWatcher), so the search key only
 * puts the keyboard away.
 */
public final class SearchActionHandler implements TextView.OnEditorActionListener {
    public final Activity activity;
    public final byte kind;

    public SearchActionHandler(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        InputMethodManager manager = (InputMethodManager) this.activity.getSystemService("input_method");
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        return true;
    }
}
