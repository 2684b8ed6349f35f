package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A row of the send-target sheet (kind 5): closes the sheet and hands the row's device to the pick. */
public final class PairingClickListener implements OnViewActionListener {
    public final ItemListAdapter adapter;
    public final Dialog sheet;
    public final Function1 pick;
    public final byte kind;

    public PairingClickListener(ItemListAdapter adapter, Dialog sheet, Function1 pick, byte kind) {
        this.adapter = adapter;
        this.sheet = sheet;
        this.pick = pick;
        this.kind = kind;
    }

    @Override
    public final void onAction(ItemListAdapter adapter, View view, int position) {
        Object device = this.adapter.getItemOrNull(position);
        if (device == null) {
            return;
        }
        this.sheet.dismiss();
        this.pick.invoke(device);
    }
}
