package unnamed;

import android.view.MenuItem;

import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;

/**
 * An action entry of a filter rule editor's action popup: stores the picked action and rebuilds
 * the editor's rows. Kind 8 serves the built-in rule editor, kind 9 the regex rule editor.
 */
public final class ActionPickHandler implements MenuItem.OnMenuItemClickListener {
    public final Object activity;
    public final ClipFilterAction action;
    public final byte kind;

    public ActionPickHandler(Object activity, ClipFilterAction action, byte kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (this.kind == 8) {
            SmsFilterAddBuiltinRuleActivity builtinActivity = (SmsFilterAddBuiltinRuleActivity) this.activity;
            FilterViewModel viewModel = builtinActivity.getViewModel();
            viewModel.action = this.action;
            viewModel.applyFilters(builtinActivity);
        } else {
            SmsFilterAddRuleActivity regexActivity = (SmsFilterAddRuleActivity) this.activity;
            ClipFilterEditorViewModel viewModel = regexActivity.getViewModel();
            viewModel.action = this.action;
            viewModel.apply(regexActivity);
        }
        return true;
    }
}
