package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delegate of the plain settings row (icon, title, subtitle and arrow): it shows the full row of
 * {@link SettingItemDelegate}.
 */
public final class PlainItemDelegate implements AdapterDelegate {
    private final SettingItemDelegate fullRow = new SettingItemDelegate(null, (byte) 3);

    @Override
    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        return fullRow.createViewHolder(context, parent);
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder, Object item) {
        fullRow.bind(holder, item);
    }
}
