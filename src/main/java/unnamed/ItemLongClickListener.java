package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final ClickEvent positionSource;
    public final ReorderAdapter callbackHolder;
    public final ClipItemViewHolder binding;

    public ItemLongClickListener(ClickEvent positionSource, ReorderAdapter adapter, ClipItemViewHolder binding) {
        this.positionSource = positionSource;
        this.callbackHolder = adapter;
        this.binding = binding;
    }

    @Override
    public final boolean onLongClick(View view) {
        int position = positionSource.getPosition();
        Number number = position == -1 ? null : position;
        if (number != null) {
            int position2 = number.intValue();
            ((ClipPreviewActionHandler) callbackHolder.extra).invoke((LinearLayout) binding.root, position2);
        }
        return true;
    }
}
