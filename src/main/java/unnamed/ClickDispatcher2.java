/*
 * Click listener shared by two row actions of MixedRowAdapter; the kind byte given at construction
 * picks the action.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {

    public final byte kind;
    public final MixedRowAdapter owner;
    public final PluginRowUi item;

    public ClickDispatcher2(MixedRowAdapter setOverrideCallback, PluginRowUi item, byte kind) {
        this.kind = kind;
        this.owner = setOverrideCallback;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        final MixedRowAdapter adapter = this.owner;
        final PluginRowUi item = this.item;
        // Kind 0 passes the row item to the adapter's owner callback. Every other kind passes the
        // clicked view and the item to the adapter's colorOverrides handler.
        switch (this.kind) {
            case 0: {
                ((StringCallback) adapter.owner).invoke(item);
                break;
            }
            default: {
                ((ClipPreviewActionHandler) adapter.colorOverrides).invoke(view, item);
                break;
            }
        }
    }
}
