package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer of the integration clip picker's list: a full-width progress row while a further
 * page may follow. When it comes into view and the loader can load more (isDone), the loader's
 * next page is asked for (dispose).
 */
public final class ClipPager extends BindableViewModel {
    /** Clips asked for per page. */
    public int pageSize;
    /** The picker's loader: isDone tells whether a next page may be loaded, dispose loads it. */
    public TaskHandle loader;

    public final void setLoadState(ViewModelEvent state) {
        handle(state);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return LayoutState.progressRow(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TaskHandle next = this.loader;
        if (next != null && loadState instanceof LoadingState && !loadState.endOfPaginationReached) {
            holder.itemView.post(() -> {
                if (next.isDone()) {
                    next.dispose();
                }
            });
        }
    }
}
