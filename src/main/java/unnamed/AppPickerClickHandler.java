/*
 * Handles clicks in AppPickerActivity's search bar and its close control. When invoked with the
 * clicked View, classId chooses one of four actions. Case 1 reveals the search container, focuses
 * its input and asks InputMethodManager to show the keyboard. The default branch undoes this: it
 * hides the container, empties the input, hides the keyboard and clears the view model's query.
 * Case 0 finishes the activity, and case 2 only empties the input text.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.AppPickerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppPickerClickHandler implements Function1 {
    /**
     * Selects the branch in invoke. The values 0, 1 and 2 have their own cases, and any other
     * value runs the close-search branch.
     */
    public final byte classId;
    public final AppPickerActivity activity;

    public AppPickerClickHandler(AppPickerActivity appPickerActivity, byte b) {
        this.classId = b;
        this.activity = appPickerActivity;
    }

    /**
     * Every branch returns Unit.INSTANCE to satisfy Function1, so the result carries no
     * information.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                View it = (View) obj;
                PlatformBridge collectionOpenRuleManager = AppPickerActivity.companion;
                // getClass() throws NullPointerException when the clicked view is null, so a null
                // argument fails before any UI change.
                it.getClass();
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                View it2 = (View) obj;
                PlatformBridge collectionOpenRuleManager2 = AppPickerActivity.companion;
                it2.getClass();
                ((ConstraintLayout) this.activity.getBinding().searchBar.container).setVisibility(View.VISIBLE);
                ((EditText) this.activity.getBinding().searchBar.input).setHint(this.activity.getString(R.string.app_list_search_hint));
                ((EditText) this.activity.getBinding().searchBar.input).requestFocus();
                // The input was focused above so that showSoftInput, which gets the same EditText,
                // has a focused target. Looking up "input_method" yields the InputMethodManager,
                // and getClass() fails fast if it is null.
                Object systemService = this.activity.getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager) systemService).showSoftInput((EditText) this.activity.getBinding().searchBar.input, 0);
                return Unit.INSTANCE;
            case 2:
                View it3 = (View) obj;
                PlatformBridge collectionOpenRuleManager3 = AppPickerActivity.companion;
                it3.getClass();
                Editable text = ((EditText) this.activity.getBinding().searchBar.input).getText();
                // getText() may return null, so the clear is guarded. Clearing the Editable
                // empties the text in place.
                if (text != null) {
                    text.clear();
                }
                return Unit.INSTANCE;
            default:
                View it4 = (View) obj;
                PlatformBridge collectionOpenRuleManager4 = AppPickerActivity.companion;
                it4.getClass();
                ((ConstraintLayout) this.activity.getBinding().searchBar.container).setVisibility(View.GONE);
                // The container is hidden first, then the input is emptied, and the keyboard is
                // dismissed using the input's window token. Only after that is the view model's
                // query cleared.
                Editable text2 = ((EditText) this.activity.getBinding().searchBar.input).getText();
                if (text2 != null) {
                    text2.clear();
                }
                Object systemService2 = this.activity.getSystemService("input_method");
                systemService2.getClass();
                ((InputMethodManager) systemService2).hideSoftInputFromWindow(((EditText) this.activity.getBinding().searchBar.input).getWindowToken(), 0);
                this.activity.getViewModel().setQuery("");
                return Unit.INSTANCE;
        }
    }
}
