package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ClickEvent positionSource;
    public final ReorderAdapter callbackHolder;
    public final ClipItemViewHolder binding;

    /** Kinds 0 (a row) and 1 (a single file's column) of a ClipDetailView: the item's action menu. */
    public final ClipDetailView detailView;
    public final ActionItem item;
    public final byte kind;

    public ItemLongClickListener(ClickEvent positionSource, ReorderAdapter adapter, ClipItemViewHolder binding) {
        this.positionSource = positionSource;
        this.callbackHolder = adapter;
        this.binding = binding;
        this.detailView = null;
        this.item = null;
        this.kind = -1;
    }

    public ItemLongClickListener(ClipDetailView detailView, ActionItem item, byte kind) {
        this.positionSource = null;
        this.callbackHolder = null;
        this.binding = null;
        this.detailView = detailView;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        ClipDetailView detail = this.detailView;
        if (detail != null) {
            // The menu is anchored to the pressed view and runs in the detail view's scope; true
            // consumes the long press.
            return ClipOpener.showClipMenu(detail.getContext(), view, detail.model, this.item, detail.callbacks);
        }
        int position = positionSource.getPosition();
        Number number = position == -1 ? null : position;
        if (number != null) {
            int position2 = number.intValue();
            ((ClipPreviewActionHandler) callbackHolder.extra).invoke(binding.root, position2);
        }
        return true;
    }
}
