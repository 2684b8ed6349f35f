package unnamed;

import android.widget.LinearLayout;

public final class ItemLayoutBinding {
    public final ItemContentBinding contentBinding;
    public final EllipsizingTextView headerBinding;
    public final LinearLayout root;

    public ItemLayoutBinding(LinearLayout linearLayout, ItemContentBinding contentBinding, EllipsizingTextView ellipsizingTextView) {
        this.root = linearLayout;
        this.contentBinding = contentBinding;
        this.headerBinding = ellipsizingTextView;
    }
}
