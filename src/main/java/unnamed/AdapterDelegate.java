package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Creates and binds the rows of one item type of a {@link BaseListAdapter}.
 */
public interface AdapterDelegate {
    RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent);

    void bind(RecyclerView.ViewHolder holder, Object item);

    /** A bind with payloads binds the whole row. */
    default void bindWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        bind(holder, item);
    }

    default void onAttach(RecyclerView.ViewHolder holder) {
    }

    default void onViewDetached(RecyclerView.ViewHolder holder) {
    }

    default void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    default void onRecycle(RecyclerView.ViewHolder holder) {
    }
}
