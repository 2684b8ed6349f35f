package unnamed;

import android.widget.LinearLayout;

/** One icon row of a file clip: the row, its file icon (headerBinding) and its name (contentBinding). */
public final class ItemLayoutBinding {
    public final EllipsizingTextView contentBinding;
    public final FileIconView headerBinding;
    public final LinearLayout root;

    public ItemLayoutBinding(LinearLayout linearLayout, FileIconView fileIconView, EllipsizingTextView ellipsizingTextView) {
        this.root = linearLayout;
        this.headerBinding = fileIconView;
        this.contentBinding = ellipsizingTextView;
    }
}
