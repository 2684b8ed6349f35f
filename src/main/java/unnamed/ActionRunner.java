/*
 * Runnable that picks its action from a kind byte set at construction and casts the stored target
 * to match. Kinds 0 and 1 work on a DevicesActivity, and kind 1 refreshes the device list first.
 * Every other kind expects an ObjectHolder whose value is a Dialog.
 */
package unnamed;

import android.app.Dialog;

import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.DevicesActivity;

public final class ActionRunner implements Runnable {
    public final byte kind;
    public final Object target;

    public ActionRunner(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DevicesActivity devicesActivity = (DevicesActivity) obj;
                SeekableDataInput[] seekableDataInputArr = DevicesActivity.VIEW_BINDING_PROPERTIES;
                ViewUtils.runWhenLaidOut(devicesActivity.getBinding().root);
                return;
            case 1:
                DevicesActivity devicesActivity2 = (DevicesActivity) obj;
                SeekableDataInput[] seekableDataInputArr2 = DevicesActivity.VIEW_BINDING_PROPERTIES;
                devicesActivity2.refreshDevices();
                // Same as kind 0, but refreshDevices runs before the laid-out hook is registered.
                ViewUtils.runWhenLaidOut(devicesActivity2.getBinding().root);
                return;
            default:
                ObjectHolder objectHolder = (ObjectHolder) obj;
                SeekableDataInput[] seekableDataInputArr3 = CloudSyncConfigActivity.$$delegatedProperties;
                Dialog dialog = (Dialog) objectHolder.value;
                // An empty holder is skipped, so the runner does nothing when no dialog was
                // stored.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
