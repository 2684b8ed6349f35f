/*
 * One listener class serves three menu items, chosen by the type byte. Type 0 opens
 * AutoCleanupActivity, type 1 opens BackupRestoreActivity, and any other value asks for
 * confirmation before clearing all records. Every branch returns true, which marks the click as
 * handled so the menu does no further processing.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.MenuItem;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.AutoCleanupActivity;
import app.welrizo.v1.ui.settings.BackupRestoreActivity;
import app.welrizo.v1.ui.settings.DataManagerActivity;

public final class DataManagerMenuListener implements MenuItem.OnMenuItemClickListener {
    public final byte type;
    public final DataManagerActivity activity;

    public DataManagerMenuListener(DataManagerActivity dataManagerActivity, byte type) {
        this.type = type;
        this.activity = dataManagerActivity;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DataManagerActivity dataManagerActivity = this.activity;
        switch (this.type) {
            case 0:
                DataManagerActivity.Companion appHelper = DataManagerActivity.companion;
                // getClass() throws NullPointerException on a null menuItem before any activity
                // starts or any dialog opens.
                menuItem.getClass();
                int i = AutoCleanupActivity.$stable;
                dataManagerActivity.startActivity(new Intent(dataManagerActivity, (Class<?>) AutoCleanupActivity.class));
                return true;
            case 1:
                DataManagerActivity.Companion appHelper2 = DataManagerActivity.companion;
                menuItem.getClass();
                BackupRestoreActivity.Companion.getClass();
                dataManagerActivity.startActivity(new Intent(dataManagerActivity, (Class<?>) BackupRestoreActivity.class));
                return true;
            default:
                DataManagerActivity.Companion appHelper3 = DataManagerActivity.companion;
                menuItem.getClass();
                // Only the Clear button carries work, through variant 3 of ActivityDialogListener;
                // Cancel has a null listener, so it just dismisses the dialog.
                new AlertDialog.Builder(dataManagerActivity).setTitle(R.string.prompt).setMessage(R.string.clear_all_records_message)
                        .setPositiveButton(R.string.clear, new ActivityDialogListener(dataManagerActivity, (byte) 3))
                        .setNegativeButton(R.string.cancel, null).show();
                return true;
        }
    }
}
