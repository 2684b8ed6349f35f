package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

/** A dialog holder that tells its dismiss listener when the dialog goes away. */
public class DialogFragmentBase {
    public Dialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public final TaskRunnable dismissRunnable = new TaskRunnable(this, (byte) 5);
}
