/*
 * RecyclerView adapter for a color list. Each row shows its CollectionsColor as the background,
 * and only the row at selectedIndex shows its content view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.bean.CollectionsColor;

public final class ColorAdapter extends ItemListAdapter {

    /**
     * Compared with the bound position; it starts at 0, so the first row shows as selected until
     * the value is changed.
     */
    public int selectedIndex;

    public ColorAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemHolder, int position, Object item) {
        final ColorItemViewHolder holder = (ColorItemViewHolder) itemHolder;
        final CollectionsColor color = (CollectionsColor) item;
        final LayoutHolder binding = holder.binding;
        // Null items are skipped, so a recycled row keeps its previous visibility and background.
        if (color != null) {
            if (this.selectedIndex == position) {
                binding.content.setVisibility(View.VISIBLE);
            } else {
                binding.content.setVisibility(View.GONE);
            }
            // color.getColor() is a color resource id, which context().getColor resolves to the
            // actual color value.
            binding.recyclerView.setBackgroundColor(this.context().getColor(color.getColor()));
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int position) {
        return new ColorItemViewHolder(viewGroup);
    }
}
