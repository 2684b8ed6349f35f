/*
 * Bundles a RecyclerView with its ClipHistoryAdapter, a ViewModelBinder and the host
 * PageSwipeLayout, which is also passed to the ItemHolder constructor; tag is the only field that
 * can change after construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanel extends ItemHolder {
    public final PageSwipeLayout host;
    public final RecyclerView recyclerView;
    public final ClipHistoryAdapter adapterConfig;
    public final ViewModelBinder layoutState;
    public String tag;

    public RecyclerPanel(PageSwipeLayout host, RecyclerView view, ClipHistoryAdapter adapter, ViewModelBinder layoutState) {
        super(host);
        this.host = host;
        this.recyclerView = view;
        this.adapterConfig = adapter;
        this.layoutState = layoutState;
    }
}
