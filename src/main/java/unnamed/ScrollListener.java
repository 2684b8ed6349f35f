package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;

/**
 * Kind 3: the storage bucket drill's list asks its view model for the next page once the user
 * scrolls down to within five rows of the end.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final StorageBucketDrillActivity activity;
    public final byte kind;

    public ScrollListener(StorageBucketDrillActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(manager instanceof LinearLayoutManager) || adapter == null) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last >= adapter.getItemCount() - 5) {
            this.activity.getViewModel().loadMore();
        }
    }
}
