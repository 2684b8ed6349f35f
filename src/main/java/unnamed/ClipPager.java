package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
        FrameLayout row = new FrameLayout(parent.getContext());
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        row.setLayoutParams(params);
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = (int) (24 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(0, size / 2, 0, size / 2);
        row.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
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
