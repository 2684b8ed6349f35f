package unnamed;

import android.app.Dialog;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Closes a sheet (kind 1) when the screen that shows it is destroyed, so the sheet does not leak. */
public final class SheetDismissListener implements DefaultLifecycleObserver {
    public final Dialog sheet;
    public final byte kind;

    public SheetDismissListener(Dialog sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (this.sheet.isShowing()) {
            this.sheet.dismiss();
        }
    }
}
