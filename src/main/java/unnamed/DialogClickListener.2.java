/*
 * Closes Android dialogs on a button click, with one listener class serving many dialogs across
 * the app's screens. The byte passed at construction picks the branch in onClick, and each branch
 * ends by either cancelling or dismissing the clicked dialog. Kinds 3, 6, 15 and 23 cancel; every
 * other value, including ones outside 0 to 27, dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;
import app.welrizo.v1.ui.settings.DevicesActivity;
import app.welrizo.v1.ui.settings.MaintenanceActivity;
import app.welrizo.v1.ui.settings.ProActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import app.welrizo.v1.ui.settings.SmsFilterAddRuleActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch and is fixed at construction, so one instance always closes its
     * dialog the same way.
     */
    public final byte kind;

    /**
     * Any byte is accepted; values with no branch of their own fall through to a plain dismiss.
     */
    public DialogClickListener(byte b) {
        this.kind = b;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        // Widening the byte to int keeps negative kinds negative, so -1 matches no case and
        // reaches the final dismiss.
        final int selected = this.kind;
        // Only this kind tolerates a null dialog; every other branch calls the dialog directly and
        // needs it to be non-null.
        if (kind == 0) {
            DeviceTag[] delegates = SourceSettingsFragment.bindingDelegates;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (selected == 1) {
            ClipsFragment.Companion companion = ClipsFragment.Companion;
            dialog.dismiss();
        } else if (selected == 2) {
            CloudSyncActivityCompanion companion = CloudSyncActivity.Companion;
            dialog.dismiss();
        } else if (selected == 3) {
            CloudSyncActivityCompanion companion = CloudSyncActivity.Companion;
            // Unlike dismiss, cancel also runs any OnCancelListener set on the dialog before
            // closing it, so these kinds let the opener react as if the user backed out.
            dialog.cancel();
        } else if (selected == 4) {
            dialog.dismiss();
        } else if (selected == 5) {
            DeviceSettingActivityCompanion companion = DeviceSettingActivity.Companion;
            dialog.dismiss();
        } else if (selected == 6) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.cancel();
        } else if (selected == 7) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 8) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 9) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 10) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 11) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 12) {
            DeviceTag[] delegates = DevicesActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 13) {
            dialog.dismiss();
        } else if (selected == 14) {
            dialog.dismiss();
        } else if (selected == 15) {
            DeviceTag[] delegates = MainActivity.bindingDelegates;
            dialog.cancel();
        } else if (selected == 16) {
            DeviceTag[] delegates = MaintenanceActivity.bindingDelegates;
            dialog.dismiss();
        } else if (selected == 17) {
            OptionsFragmentCompanion companion = OptionsFragment.Companion;
            dialog.dismiss();
        } else if (selected == 18) {
            OptionsFragmentCompanion companion = OptionsFragment.Companion;
            dialog.dismiss();
        } else if (selected == 19) {
            OptionsFragmentCompanion companion = OptionsFragment.Companion;
            dialog.dismiss();
        } else if (selected == 20) {
            OptionsFragmentCompanion companion = OptionsFragment.Companion;
            dialog.dismiss();
        } else if (selected != 21) {
            if (selected == 22) {
                dialog.dismiss();
            } else if (selected == 23) {
                ProActivityCompanion companion = ProActivity.Companion;
                dialog.cancel();
            } else if (selected == 24) {
                dialog.dismiss();
            } else if (selected == 25) {
                dialog.dismiss();
            } else if (selected == 26) {
                ShizukuAuthActivityCompanion companion = ShizukuAuthActivity.Companion;
                dialog.dismiss();
            } else if (selected == 27) {
                int defaultValue = SmsFilterAddRuleActivity.DEFAULT_VALUE;
                dialog.dismiss();
            } else {
                dialog.dismiss();
            }
        } else {
            OptionsFragmentCompanion companion = OptionsFragment.Companion;
            dialog.dismiss();
        }
    }
}
