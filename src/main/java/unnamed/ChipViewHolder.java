package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.welrizo.v1.R;

/** One search filter chip row, inflated into the chip list. */
public final class ChipViewHolder extends ItemHolder {

    public final ChipBinding binding;

    public ChipViewHolder(ViewGroup parent) {
        this(ChipBinding.bind(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_filter_chip, parent, false)));
    }

    private ChipViewHolder(ChipBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
