package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AppWhitelistActivity's buttons: kind 0 closes the screen, kind 1 opens the search field, kind 2
 * opens the list menu (select, deselect or invert all, hide system apps, sort), kind 3 clears the
 * search text, kind 4 closes the search and shows every app again.
 */
public final class AppWhitelistClickHandler implements Function1 {
    public final AppWhitelistActivity activity;
    public final byte kind;

    public AppWhitelistClickHandler(AppWhitelistActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        AppWhitelistActivity activity = this.activity;
        EditText input = (EditText) activity.getBinding().searchBox.input;
        switch (this.kind) {
            case 0:
                activity.finish();
                break;
            case 1: {
                activity.getBinding().searchBox.container.setVisibility(View.VISIBLE);
                input.setHint(activity.getString(R.string.app_list_search_hint));
                input.requestFocus();
                InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
                manager.showSoftInput(input, 0);
                break;
            }
            case 2: {
                PopupMenu popup = new PopupMenu(activity, view);
                popup.getMenuInflater().inflate(R.menu.app_whitelist_menu, popup.getMenu());
                activity.updateMenuChecks(popup);
                popup.setOnMenuItemClickListener(new SettingsMenuClickListener(activity, (byte) 0));
                popup.show();
                break;
            }
            case 3: {
                Editable text = input.getText();
                if (text != null) {
                    text.clear();
                }
                break;
            }
            default: {
                activity.getBinding().searchBox.container.setVisibility(View.GONE);
                Editable text = input.getText();
                if (text != null) {
                    text.clear();
                }
                InputMethodManager manager = (InputMethodManager) activity.getSystemService("input_method");
                manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
                activity.getViewModel().setSearchQuery("");
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
