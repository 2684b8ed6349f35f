package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * The emoji picker's search field: a blank query shows the selected category again; otherwise
 * every emoji whose name or id holds the query is listed, from all categories, without headers.
 */
public final class SearchWatcher implements TextWatcher {
    public final byte kind;
    public final EmojiPickerSheet sheet;

    public SearchWatcher(EmojiPickerSheet sheet, byte kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EmojiPickerSheet sheet = this.sheet;
        String query = editable != null ? editable.toString().trim() : "";
        if (query.isEmpty()) {
            sheet.scrollToSelectedCategory();
            return;
        }
        EmojiCatalog catalog = sheet.catalog;
        ReorderAdapter adapter = sheet.adapter;
        if (catalog == null || adapter == null) {
            return;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        Iterator it = catalog.groups.iterator();
        while (it.hasNext()) {
            for (Object entry : ((MenuGroup) it.next()).entries) {
                PluginInfo item = (PluginInfo) entry;
                if (item.normalizedName.contains(needle)
                        || item.id.toLowerCase(Locale.ROOT).contains(needle)) {
                    matches.add(item);
                }
            }
        }
        adapter.setPages(CollectionUtilsKt.singletonList(new MenuGroup(query, matches, query, "")), false);
        if (sheet.recyclerView != null) {
            sheet.recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
