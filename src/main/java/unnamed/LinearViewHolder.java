/*
 * Row holder that keeps a banner item binding with its MonitoringMethodAdapter and uses the
 * binding's root LinearLayout as the item view.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends ItemHolder {
    public final MonitoringMethodAdapter presenter;
    public final BannerLayoutItem binding;

    public LinearViewHolder(MonitoringMethodAdapter presenter2, BannerLayoutItem binding) {
        super((LinearLayout) binding.root);
        this.presenter = presenter2;
        this.binding = binding;
    }
}
