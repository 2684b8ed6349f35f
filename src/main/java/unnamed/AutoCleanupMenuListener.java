package unnamed;

import android.view.MenuItem;

import app.welrizo.sdk.CleanupMode;
import app.welrizo.v1.ui.settings.AutoCleanupActivity;

/**
 * A value entry of the auto-cleanup value popup: stores the value for the mode in use.
 */
public final class AutoCleanupMenuListener implements MenuItem.OnMenuItemClickListener {
    public final AutoCleanupActivity activity;
    public final long value;

    public AutoCleanupMenuListener(AutoCleanupActivity activity, long value) {
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AutoCleanupViewModel viewModel = this.activity.getViewModel();
        CleanupRule current = viewModel.cleanupRule.getValue();
        if (current == null || current.mode == null || current.mode == CleanupMode.ALL) {
            return true;
        }
        viewModel.updateRule(current.mode, this.value);
        return true;
    }
}
