package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GeneralListBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final ImageView toolbar;

    public GeneralListBinding(ConstraintLayout view, ImageView view1, RecyclerView view2) {
        this.root = view;
        this.headerView = view1;
        this.recyclerView = view2;
        this.toolbar = view1;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
