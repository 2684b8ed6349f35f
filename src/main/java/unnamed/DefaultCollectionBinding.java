package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DefaultCollectionBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View applyButton;
    public final ImageView folderButton;
    public final RecyclerView rulesList;
    public final ImageView topBar;
    /** The default collection's name (tv_default_value). */
    public final TextView title;
    /** Shown when there are no rules (tv_empty). */
    public final TextView emptyView;

    public DefaultCollectionBinding(ConstraintLayout view, ConstraintLayout view1, ImageView view2, ImageView view3, RecyclerView view4, TextView view5, TextView view6) {
        this.root = view;
        // The default collection row (cl_default_collection) opens the collection choice.
        this.applyButton = view1;
        this.folderButton = view2;
        this.rulesList = view4;
        this.topBar = view3;
        this.title = view5;
        this.emptyView = view6;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
