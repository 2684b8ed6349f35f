package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of a clip's media grid: every item takes one span, and the summary row after the
 * last item takes the whole row.
 */
public final class ClipGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final ClipDetailView host;
    public final GridLayoutManager layoutManager;

    public ClipGridSpanSizeLookup(ClipDetailView host, GridLayoutManager layoutManager) {
        this.host = host;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getSpanSize(int position) {
        if (position == this.host.getModel().items.size()) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
