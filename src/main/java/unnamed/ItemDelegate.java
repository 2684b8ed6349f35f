package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * {@link AdapterDelegate} under the member names some delegates use.
 */
public interface ItemDelegate extends AdapterDelegate {
    RecyclerView.ViewHolder createHolder(Context context, ViewGroup parent);

    void onBindItem(RecyclerView.ViewHolder holder, Object item);

    default void onBindPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        onBindItem(holder, item);
    }

    default void onViewCreated(RecyclerView.ViewHolder holder) {
    }

    default void onBind(RecyclerView.ViewHolder holder) {
    }

    default void onUnbind(RecyclerView.ViewHolder holder) {
    }

    default void onDestroy(RecyclerView.ViewHolder holder) {
    }

    @Override
    default RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return createHolder(context, parent);
    }

    @Override
    default void bind(RecyclerView.ViewHolder holder, Object item) {
        onBindItem(holder, item);
    }

    @Override
    default void bindWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        onBindPayloads(holder, position, item, payloads);
    }

    @Override
    default void onAttach(RecyclerView.ViewHolder holder) {
        onViewCreated(holder);
    }

    @Override
    default void onViewDetached(RecyclerView.ViewHolder holder) {
        onUnbind(holder);
    }

    @Override
    default void onViewRecycled(RecyclerView.ViewHolder holder) {
        onDestroy(holder);
    }
}
