package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The footer of a clips page's list: while the page has more clips to load it shows one
 * full-width row with a progress indicator under the loaded clips.
 */
public final class LayoutState extends BindableViewModel {
    public int spanFlags;
    /** Loads the page's next clips; run when the footer comes into view while more may follow. */
    public Runnable callback;
    /** Whether the footer coming into view runs callback; lists that load more on scroll turn it off. */
    public boolean enabled = true;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return progressRow(parent);
    }

    /** One full-width row with a progress indicator in its middle (the footer of a clip list). */
    static RecyclerView.ViewHolder progressRow(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setFullSpan(true);
        row.setLayoutParams(params);
        ProgressBar progress = new ProgressBar(parent.getContext());
        int size = (int) (24 * parent.getResources().getDisplayMetrics().density);
        int padding = size / 2;
        row.setPadding(0, padding, 0, padding);
        row.addView(progress, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Runnable loadMore = this.callback;
        if (enabled && loadMore != null && loadState instanceof LoadingState && !loadState.endOfPaginationReached) {
            holder.itemView.post(loadMore);
        }
    }
}
