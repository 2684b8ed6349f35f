package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogViewSource extends ViewSource {
    public final AlertDialogBuilder dialogHost;
    public final DefaultViewSource rootHost;

    public DialogViewSource(AlertDialogBuilder alertDialogBuilder, DefaultViewSource defaultViewSource) {
        this.dialogHost = alertDialogBuilder;
        this.rootHost = defaultViewSource;
    }

    @Override
    public final View findViewById(int resId) {
        DefaultViewSource defaultViewSource = this.rootHost;
        if (defaultViewSource.isEnabled()) {
            return defaultViewSource.findViewById(resId);
        }
        Dialog dialog = this.dialogHost.dialog;
        if (dialog != null) {
            return dialog.findViewById(resId);
        }
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.rootHost.isEnabled() || this.dialogHost.showing;
    }
}
