package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a {@link PrefetchRecyclerView}: records the scroll direction, which orders
 * the pages rendered ahead, and asks for the next page.
 */
public final class ListCallback extends RecyclerView.OnScrollListener {
    public final PrefetchRecyclerView view;
    public final byte kind;

    public ListCallback(PrefetchRecyclerView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy != 0) {
            view.scrollDirection = dy < 0 ? -1 : 1;
        }
        view.requestNextBitmap();
    }
}
