/*
 * Bottom-sheet style callback that cancels its settings dialog when the reported position value is
 * 5, and ignores every other value.
 */
package unnamed;

import android.view.View;

public final class DismissOnHideCallback extends ViewCallback {
    public final SettingsDialog dialog;

    public DismissOnHideCallback(SettingsDialog settingsDialog) {
        this.dialog = settingsDialog;
    }

    @Override
    public final void onPositionChanged(View view, int i) {
        // Only the value 5 triggers cancel, and the dialog is cancelled rather than dismissed.
        if (i == 5) {
            this.dialog.cancel();
        }
    }
}
