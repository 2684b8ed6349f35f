/*
 * Click handler for the cloud sync screen's export dialog; the type byte set in the constructor
 * chooses its behavior. The two constructors taking the activity before the file set type 0. Its
 * click dismisses the dialog and launches an ExportCancelTask for the file in the activity's
 * lifecycle scope. The constructor taking the dialog last sets type 1, whose click does nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

import java.io.File;

public final class ExportClickListener implements View.OnClickListener {
    public final CloudSyncActivity activity;
    public final AppDialog dialog;
    public final File file;
    public final byte type;

    public ExportClickListener(CloudSyncActivity activity, File file, AppDialog dialog) {
        this.type = 1;
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    /**
     * The cancel form the export dialog's builder registers before the dialog exists; the screen
     * sets its own cancel listener on the built dialog.
     */
    public ExportClickListener(CloudSyncActivity activity, File file) {
        this(null, activity, file);
    }

    public ExportClickListener(AppDialog dialog, CloudSyncActivity activity, File file) {
        this.type = 0;
        this.dialog = dialog;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AppDialog dialog = this.dialog;
                CloudSyncActivity activity = this.activity;
                File file = this.file;

                // Dismiss runs before the launch, so the dialog is closed even if launching
                // throws.
                dialog.dismiss();
                // getClass() throws NullPointerException for a null activity before the scope is
                // requested.
                activity.getClass();

                // lifecycleScope is cancelled when the activity is destroyed, which also cancels
                // the task.
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        null,
                        null,
                        new ExportCancelTask(file),
                        3
                );
                break;
            }
            default:
                break;
        }
    }
}
