/*
 * Hands the framework either a preset AlertDialog or an empty one built on demand, and forwards
 * cancellation to an optional listener. When no preset dialog is set, it turns off showsDialog and
 * caches the built dialog in createdDialog, so later calls reuse it instead of building another
 * from the host activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends DialogFragment {
    public AlertDialog createdDialog;
    public AlertDialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int i) {}

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancellation is dropped when no listener has been assigned.
        if (!(this.cancelListener != null)) return;
        this.cancelListener.onCancel(dialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog localObj = this.dialog;
        if (!(localObj != null)) {
            // Only the fallback path turns showsDialog off; a preset dialog keeps the fragment's
            // default.
            setShowsDialog(false);
            localObj = this.createdDialog;
            if (!(localObj != null)) {
                Activity activity = getActivity();
                NullChecks.checkNotNull(activity);
                localObj = new AlertDialog.Builder(activity).create();
                this.createdDialog = localObj;
            }
        }
        return localObj;
    }
}
