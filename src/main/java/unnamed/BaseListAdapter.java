package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Base of the app's list adapters: a list of items shown in a RecyclerView, each row created and
 * bound by the {@link AdapterDelegate} registered in {@link #delegates} for its view type. A new
 * list is diffed with {@link #itemCallback} when one is set. A click on a row goes to
 * {@link #onItemClickListener} with the adapter, the row's view and its position.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SparseArray<AdapterDelegate> delegates = new SparseArray<>();
    /** Each holder's own view type: inside a ConcatAdapter, holder.getItemViewType() is the concat's type. */
    private final Map<RecyclerView.ViewHolder, Integer> holderTypes = new WeakHashMap<>();
    public DiffUtil.ItemCallback itemCallback;
    public Function3<Object, View, Integer, Unit> onItemClickListener;
    private List items = new ArrayList();

    public List getItems() {
        return items;
    }

    public List items() {
        return items;
    }

    public Object getItemOrNull(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public int indexOfItem(Object item) {
        return items.indexOf(item);
    }

    public int positionOf(Object item) {
        return indexOfItem(item);
    }

    /** Shows a copy of the list (a null list shows none). */
    public void submitList(List list) {
        List oldItems = items;
        List newItems = list != null ? new ArrayList(list) : new ArrayList();
        DiffUtil.ItemCallback callback = itemCallback;
        if (callback == null) {
            items = newItems;
            notifyDataSetChanged();
            return;
        }
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return callback.areItemsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return callback.areContentsTheSame(oldItems.get(oldPosition), newItems.get(newPosition));
            }
        });
        items = newItems;
        result.dispatchUpdatesTo(this);
    }

    public void setItems(List list) {
        submitList(list);
    }

    public void submitItems(List list) {
        submitList(list);
    }

    public void replaceItems(List list) {
        submitList(list);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItemAt(int position) {
        notifyItemChanged(position);
    }

    /** The row at a position (callers pass getItems().indexOf(item)). */
    public void refreshItem(int position) {
        refreshItemAt(position);
    }

    public void refreshItem(Object item) {
        int position = indexOfItem(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /** The view type of the row at position; a delegate is registered for each type. */
    public int getItemViewType(int position, List list) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return getItemViewType(position, items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private int typeOf(RecyclerView.ViewHolder holder) {
        Integer type = holderTypes.get(holder);
        return type != null ? type : holder.getItemViewType();
    }

    private AdapterDelegate delegateFor(int viewType) {
        AdapterDelegate delegate = delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("ViewType: " + viewType + " not found");
        }
        return delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = delegateFor(viewType).createViewHolder(parent.getContext(), parent);
        holderTypes.put(holder, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && onItemClickListener != null) {
                onItemClickListener.invoke(this, view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegateFor(typeOf(holder)).bind(holder, getItemOrNull(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            delegateFor(typeOf(holder)).bindWithPayloads(holder, position, getItemOrNull(position), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegateFor(typeOf(holder)).onAttach(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegateFor(typeOf(holder)).onViewDetached(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegateFor(typeOf(holder)).onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        delegateFor(typeOf(holder)).onRecycle(holder);
        return false;
    }
}
