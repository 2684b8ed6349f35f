package unnamed;

import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A feature group's card on the Pro screen: its binding, the adapter of its feature list, and the
 * title color used when the group names none (the theme's primary text color).
 */
public final class FeatureGroupViewHolder extends ItemHolder {
    public final FooterBinding binding;
    public final FeatureAdapter featureAdapter = new FeatureAdapter();
    public final Lazy defaultColor;

    public FeatureGroupViewHolder(FooterBinding binding) {
        super(binding.root);
        this.binding = binding;
        RecyclerView features = (RecyclerView) binding.mainView;
        features.setLayoutManager(new LinearLayoutManager(binding.root.getContext()));
        features.setNestedScrollingEnabled(false);
        features.setAdapter(featureAdapter);
        this.defaultColor = LazyKt.lazy(() -> ToneStyles.resolveThemeColor(binding.root.getContext(), android.R.attr.textColorPrimary, Color.BLACK));
    }
}
