package unnamed;

import android.view.MenuItem;

import app.welrizo.sdk.ClipBuiltinMatchKind;
import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity;

/**
 * The match kind entry of the built-in rule editor's popup (kind 2, its only entry, is the
 * verification code kind): stores it and rebuilds the editor's rows.
 */
public final class MenuPickHandler implements MenuItem.OnMenuItemClickListener {
    public final SmsFilterAddBuiltinRuleActivity activity;
    public final byte kind;

    public MenuPickHandler(SmsFilterAddBuiltinRuleActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FilterViewModel viewModel = this.activity.getViewModel();
        viewModel.matchKind = ClipBuiltinMatchKind.CAPTCHA;
        viewModel.applyFilters(this.activity);
        return true;
    }
}
