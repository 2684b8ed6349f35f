package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes of the emoji picker's grid: a category title takes the whole row, an emoji one cell.
 */
public final class EmojiSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final EmojiPickerSheet sheet;
    public final int spanCount;

    public EmojiSpanLookup(EmojiPickerSheet sheet, int spanCount) {
        this.sheet = sheet;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position) {
        ReorderAdapter adapter = this.sheet.adapter;
        return adapter != null && adapter.getItemViewType(position) == 0 ? this.spanCount : 1;
    }
}
