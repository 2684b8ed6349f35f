/*
 * Menu click handler for SmsSettingsFragment that opens a rule activity through the fragment's
 * ActivityResultLauncher. Kind 0 opens SmsFilterAddBuiltinRuleActivity, and any other kind opens
 * SmsFilterAddRuleActivity. Both paths clear FilterHolder.pendingRule before launching and report
 * the click as handled.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import app.welrizo.v1.ui.settings.SmsFilterAddBuiltinRuleActivity;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;

public final class SmsFilterMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final SmsSettingsFragment owner;

    public SmsFilterMenuClickListener(SmsSettingsFragment fragment, byte b) {
        this.kind = b;
        this.owner = fragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                int i = SmsSettingsFragment.POSITION_FIRST;
                // This throws only if menuItem is null; the item is not otherwise read.
                menuItem.getClass();
                androidx.activity.result.ActivityResultLauncher launcher = this.owner.actionLauncher;
                int mode = SmsFilterAddBuiltinRuleActivity.STABLE;
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // the click then fails before anything launches.
                androidx.fragment.app.FragmentActivity activity = this.owner.requireActivity();
                // pendingRule is cleared before every launch, in both branches.
                FilterHolder.pendingRule = null;
                launcher.launch(new Intent(activity, SmsFilterAddBuiltinRuleActivity.class), null);
                // Returning true marks the click as consumed, so Android runs no further handling
                // for this item.
                return true;
            }
            default: {
                int i2 = SmsSettingsFragment.POSITION_FIRST;
                menuItem.getClass();
                androidx.activity.result.ActivityResultLauncher launcher = this.owner.actionLauncher;
                int mode = SmsFilterAddRuleActivity.STABLE;
                androidx.fragment.app.FragmentActivity activity = this.owner.requireActivity();
                FilterHolder.pendingRule = null;
                launcher.launch(new Intent(activity, SmsFilterAddRuleActivity.class), null);
                return true;
            }
        }
    }
}
