/*
 * Handles a dialog being cancelled by running one of four actions. The kind byte given to the
 * constructor picks the action, and the stored target is cast to the type that action needs. Kind
 * 0 dismisses the restore dialog of the backup/restore activity. Kind 1 unchecks the cloud sync
 * auto-encrypt row and refreshes that row. Kind 2 finishes the local network permission activity.
 * Any other kind calls a callback with an empty string. If the kind and target do not match, the
 * cast in onCancel fails when the dialog is cancelled.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.settings.BackupRestoreActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

import java.util.Iterator;

public final class CancelListener implements DialogInterface.OnCancelListener {
    /**
     * Picks the branch in onCancel: 0, 1 and 2 each have their own branch, and every other value
     * goes to the default branch.
     */
    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0: {
                AppBaseActivity appBaseActivity = (BackupRestoreActivity) target;
                BackupRestoreActivity.Companion companion = BackupRestoreActivity.Companion;
                ((RestoreDialogView) appBaseActivity.getViewModel()).dismiss();
                return;
            }
            case 1: {
                CloudSyncActivity activity = (CloudSyncActivity) target;
                SettingsAdapter adapter = activity.settingAdapter;
                // The adapter field is checked here and again before the refresh. If it is unset,
                // the helper is called with the field name and the path ends in a throw.
                if (adapter == null) {
                    ViewDragCallback.throwUninitialized("settingAdapter");
                    throw null;
                }
                Object obj = null;
                // Finds the first item whose type equals the AutoEncrypt setting type. If none
                // matches, obj stays null and nothing is changed.
                Iterator it = adapter.getItems().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (ViewDragCallback.areEqual(((SettingItem) next).type, SettingType.CloudSync.AutoEncrypt.INSTANCE)) {
                        obj = next;
                        break;
                    }
                }
                SettingItem item = (SettingItem) obj;
                if (item != null) {
                    item.checked = false;
                    SettingsAdapter settingsAdapter = activity.settingAdapter;
                    if (settingsAdapter == null) {
                        ViewDragCallback.throwUninitialized("settingAdapter");
                        throw null;
                    }
                    // notifyItemChanged needs an adapter position, so the item's index in the list
                    // is looked up again. Only that one row is rebound.
                    settingsAdapter.notifyItemChanged(settingsAdapter.getItems().indexOf(item));
                }
                return;
            }
            case 2: {
                Activity activity = (LocalNetworkPermissionActivity) target;
                int i = LocalNetworkPermissionActivity.INITIAL_REQUEST;
                activity.finish();
                return;
            }
            default: {
                // Default branch: the target must be a ViewActionCallback, and it receives an
                // empty string.
                ViewActionCallback callback = (ViewActionCallback) target;
                SeekableDataInput[] properties = MainActivity.PROPERTIES;
                callback.invoke("");
                return;
            }
        }
    }
}
