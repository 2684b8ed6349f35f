/*
 * View lookup that prefers a root ViewSource and falls back to a DialogFragment's dialog.
 * findViewById uses the root while it is enabled, otherwise searches the dialog, and returns null
 * when the dialog does not exist either. isEnabled is true when either source can answer.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewSource extends ViewSource {
    public final DialogFragment dialogHost;
    public final ViewSource rootHost;

    public DialogViewSource(DialogFragment alertDialogBuilder, ViewSource defaultViewSource) {
        this.dialogHost = alertDialogBuilder;
        this.rootHost = defaultViewSource;
    }

    @Override
    public final View findViewById(int resId) {
        ViewSource defaultViewSource = this.rootHost;
        if (defaultViewSource.isEnabled()) {
            return defaultViewSource.findViewById(resId);
        }
        Dialog dialog = this.dialogHost.getDialog();
        if (dialog != null) {
            return dialog.findViewById(resId);
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.rootHost.isEnabled() || this.dialogHost.getDialog() != null;
    }
}
