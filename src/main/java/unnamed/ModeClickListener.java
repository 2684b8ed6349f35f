package unnamed;

import android.view.MenuItem;

import app.welrizo.sdk.CleanupMode;
import app.welrizo.v1.ui.settings.AutoCleanupActivity;

/**
 * A mode entry of the auto-cleanup mode popup. Picking the mode already in use keeps its value;
 * a newly picked mode starts from the value shown for it when none is set.
 */
public final class ModeClickListener implements MenuItem.OnMenuItemClickListener {
    public final AutoCleanupActivity activity;
    public final CleanupMode mode;
    public final byte kind;

    public ModeClickListener(AutoCleanupActivity activity, CleanupMode mode, byte kind) {
        this.activity = activity;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        AutoCleanupViewModel viewModel = this.activity.getViewModel();
        CleanupRule current = viewModel.cleanupRule.getValue();
        long limit;
        if (current != null && current.mode == this.mode && current.limit != null) {
            limit = current.limit.value;
        } else {
            limit = this.mode == CleanupMode.COUNT ? 50L : 604800L;
        }
        viewModel.updateRule(this.mode, limit);
        return true;
    }
}
