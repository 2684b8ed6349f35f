package unnamed;

import android.content.DialogInterface;

import app.welrizo.v1.ui.settings.MaintenanceActivity;

/** The maintenance screen's dialog buttons: kind 0 confirms the repair of the selected issues. */
public final class MaintenanceDialogListener implements DialogInterface.OnClickListener {
    public final MaintenanceActivity activity;
    public final byte kind;

    public MaintenanceDialogListener(MaintenanceActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.getViewModel().repair();
    }
}
