package unnamed;

import android.app.Dialog;
import android.view.View;

/** A sheet's close button (kind 1): closes the sheet. */
public final class SheetClickListener implements View.OnClickListener {
    public final Dialog sheet;
    public final byte kind;

    public SheetClickListener(Dialog sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.sheet.dismiss();
    }
}
