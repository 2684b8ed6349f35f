package unnamed;

import android.content.DialogInterface;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Opens the emoji sheet fully expanded (state 3) as soon as it is shown. */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final SettingsDialog dialog;

    public SheetShowListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        this.dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
