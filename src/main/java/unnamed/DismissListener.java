package unnamed;

import kotlinx.coroutines.Job;

import android.content.DialogInterface;
import android.widget.PopupWindow;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

public final class DismissListener implements PopupWindow.OnDismissListener, DialogInterface.OnDismissListener {
    public final byte mode;
    public final Object target;

    public DismissListener(final Object target, final byte mode) {
        this.mode = mode;
        this.target = target;
    }

    /** A dialog's dismissal (PluginApprovalDialog's, kind 0) runs the same as a popup's. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        onDismiss();
    }

    @Override
    public final void onDismiss() {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            default: {
                return;
            }
            case 0: {
                ((PluginApprovalDialog)target).handleDismiss();
                return;
            }
        }
    }
}
