/*
 * Dialog fragment that builds a SettingsDialog from the host context and its theme resource.
 * refreshState calls dismissDialog(true, false) whatever type the current dialog has.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class SettingsDialogFragment extends ThemedDialogFragment {
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return new SettingsDialog(hostContext(), themeResId);
    }

    public final void refreshState() {
        Dialog dialog = this.currentDialog;
        if (dialog instanceof SettingsDialog) {
            if (((SettingsDialog) dialog).getBehavior().isHideable()) {
            }
        }
        dismissDialog(true, false);
    }
}
