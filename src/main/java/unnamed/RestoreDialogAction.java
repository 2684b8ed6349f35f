package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.v1.ui.settings.BackupRestoreActivity;

/**
 * The buttons of the backup and restore screen's dialogs: kind 0 restarts the app after a
 * restore, kind 1 confirms the restore, kind 2 drops it.
 */
public final class RestoreDialogAction implements DialogInterface.OnClickListener {
    public final BackupRestoreActivity activity;
    public final byte kind;

    public RestoreDialogAction(BackupRestoreActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BackupRestoreActivity activity = this.activity;
        RestoreDialogView viewModel = activity.getViewModel();
        switch (this.kind) {
            case 0: {
                // The restored data is read afresh by a new task of the app.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                }
                activity.finishAffinity();
                break;
            }
            case 1:
                dialog.dismiss();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new RestoreRun(viewModel), 3);
                break;
            default:
                dialog.dismiss();
                viewModel.dismiss();
                break;
        }
    }
}
