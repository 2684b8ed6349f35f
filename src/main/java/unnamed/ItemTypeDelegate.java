package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Registers a clip row binder as the delegate of its view type in a {@link BaseListAdapter}. */
public final class ItemTypeDelegate implements AdapterDelegate {
    public final ViewHolderFactory factory;

    public ItemTypeDelegate(ViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return factory.createViewHolder(context, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        factory.bind((BaseViewHolder) holder, (FlaggedValue) item);
    }
}
