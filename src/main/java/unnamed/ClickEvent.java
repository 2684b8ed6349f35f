package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A reorderable clip row of ReorderAdapter's mode 3, holding the row's bound views. */
public final class ClickEvent extends RecyclerView.ViewHolder {
    public final ClipItemViewHolder viewHolder;

    public ClickEvent(ClipItemViewHolder viewHolder) {
        super(viewHolder.getRoot());
        this.viewHolder = viewHolder;
    }
}
