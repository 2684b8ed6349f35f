/*
 * Dismiss listener whose tag picks one of two actions, and either action runs only while
 * state.value is false. Tag 0 clears the names pending in the backup screen and refreshes its view
 * model; any other tag runs the given callback.
 */
package unnamed;

import android.content.DialogInterface;

import app.welrizo.v1.ui.settings.BackupRestoreActivity;

public final class DismissAction implements DialogInterface.OnDismissListener {
    public final byte tag;

    public final BooleanHolder state;
    public final Object target;

    public DismissAction(BooleanHolder state, Object target, byte tag) {
        this.tag = tag;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (tag) {
            case 0:
                BackupRestoreActivity activity = (BackupRestoreActivity) target;
                BackupRestoreActivity.Companion companion = BackupRestoreActivity.Companion;
                // Nothing happens unless a backup name is pending; then both names are cleared
                // together before the refresh.
                if (!state.value && activity.backupName != null) {
                    activity.backupName = null;
                    activity.restoreName = null;
                    activity.getViewModel().refresh();
                    break;
                }
                break;
            default:
                Action callback = (Action) target;
                if (!state.value) {
                    callback.run();
                    break;
                }
                break;
        }
    }
}
