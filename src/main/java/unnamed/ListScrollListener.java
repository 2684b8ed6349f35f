package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The quick input window's list scroll listener (kind 1, the preview and search lists; kind 2, a
 * collection page): each
 * scroll checks whether the list nears its end and more clips should load.
 */
public final class ListScrollListener extends RecyclerView.OnScrollListener {
    public final QuickInputContentManager manager;
    public final byte kind;

    public ListScrollListener(QuickInputContentManager manager, byte kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.manager.checkLoadMore(recyclerView);
        // Kind 2: a collection page's list, whose position the folder scrollbar follows.
        if (this.kind == 2) {
            this.manager.updateScrollbar(recyclerView);
        }
    }
}
