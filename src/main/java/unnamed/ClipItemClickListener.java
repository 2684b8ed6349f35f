package unnamed;

import android.view.View;

/**
 * A click on a collapsed preview row: hands the row's item, its position and the clicked view to
 * the adapter's onItemClickListener, when one is set. The tag is the row's view type.
 */
public final class ClipItemClickListener implements View.OnClickListener {
    public final ClipPreviewAdapter adapter;
    public final Object item;
    public final int position;
    public final ItemHolder holder;
    public final byte viewType;

    public ClipItemClickListener(ClipPreviewAdapter adapter, Object item, int position, ItemHolder holder, byte viewType) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.holder = holder;
        this.viewType = viewType;
    }

    @Override
    public final void onClick(View view) {
        TernaryFunction listener = adapter.onItemClickListener;
        if (listener != null) {
            listener.invoke(item, position, view);
        }
    }
}
