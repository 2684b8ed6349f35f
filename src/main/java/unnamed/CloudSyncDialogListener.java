/*
 * Takes over the positive button of a confirmation dialog once the dialog is shown. On show, it
 * replaces that button's click listener with a MultiActionClickListener that carries the activity,
 * the view model, the sync setting and the dialog itself. After that, a click no longer runs the
 * dialog's own built-in button handling.
 */
package unnamed;

import android.content.DialogInterface;

import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import androidx.appcompat.app.AlertDialog;

public final class CloudSyncDialogListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final CloudSyncConfigActivity activity;
    public final ObjectHolder2 viewModel;
    public final SettingItem syncState;

    public CloudSyncDialogListener(AlertDialog confirmDialog, CloudSyncConfigActivity cloudSyncConfigActivity, ObjectHolder2 objectHolder2, SettingItem settingItem) {
        this.dialog = confirmDialog;
        this.activity = cloudSyncConfigActivity;
        this.viewModel = objectHolder2;
        this.syncState = settingItem;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        SeekableDataInput[] delegates = CloudSyncConfigActivity.$$delegatedProperties;
        AlertDialog confirmDialog = this.dialog;
        // getButton returns the button only once the dialog has been created, which is why the
        // listener is attached here in onShow and not before show is called.
        confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(this.activity, this.viewModel, this.syncState, confirmDialog, (byte) 3));
    }
}
