package unnamed;

import android.content.DialogInterface;

/** Runs its action when the dialog is dismissed. */
public final class ActionDismissListener implements DialogInterface.OnDismissListener {
    public final Action action;
    public final byte tag;

    public ActionDismissListener(Action action, byte tag) {
        this.action = action;
        this.tag = tag;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.action.invoke();
    }
}
