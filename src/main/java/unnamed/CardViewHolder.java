/*
 * A list item holder whose root is the binding's root view cast to CardView; it keeps both the
 * binding and the adapter.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public final class CardViewHolder extends ItemHolder {

    public final FamilyOverviewBinding binding;
    public final MonitoringMethodAdapter adapter;

    public CardViewHolder(MonitoringMethodAdapter adapter, FamilyOverviewBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
