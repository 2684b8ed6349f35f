/*
 * Supplies the dialog this fragment hosts. A preset AlertDialog in dialog is used when one is
 * assigned; otherwise a blank AlertDialog is built once and cached in pendingDialog. Cancellation
 * is forwarded to an optional listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment2 extends DialogFragment {

    public AlertDialog dialog;
    public AlertDialog pendingDialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        if (this.dialog == null) {
            // Only when no preset dialog exists does the fragment stop showing the dialog itself,
            // and pendingDialog is reused on later calls instead of being rebuilt.
            setShowsDialog(false);
            if (this.pendingDialog == null) {
                Context context = getContext();
                NullChecks.checkNotNull(context);
                this.pendingDialog = new AlertDialog.Builder(context).create();
            }
            return this.pendingDialog;
        }
        return this.dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, cancelling does nothing extra.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}
