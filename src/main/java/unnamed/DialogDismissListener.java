/*
 * Forwards a dialog's dismiss event to the owning DialogFragment's onDismiss. It passes the
 * fragment's current dialog rather than the interface it received, and does nothing when the
 * fragment has no dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final DialogFragment owner;

    public DialogDismissListener(DialogFragment dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogFragment dialogOwner = this.owner;
        Dialog dialog = dialogOwner.getDialog();
        if (dialog != null) {
            dialogOwner.onDismiss(dialog);
        }
    }
}
