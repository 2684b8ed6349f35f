/*
 * Dialog button listener that dismisses the dialog on every click. Both branches of the kind check
 * call dismiss, so neither the kind nor the button changes the result.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final byte kind;

    public DismissClickListener(byte kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        byte kind = this.kind;
        if (kind != 0 && kind != 1) {
            dialogInterface.dismiss();
        } else {
            dialogInterface.dismiss();
        }
    }
}
