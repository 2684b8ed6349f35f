package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the collections setting list (CollectionsAdapter3): the row's binding, dragged by its handle. */
public final class DragItem extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public DragItem(View itemView) {
        super(itemView);
        this.binding = HeaderBinding.bind(itemView);
    }
}
