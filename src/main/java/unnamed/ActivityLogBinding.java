package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityLogBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final ImageView toolbar;
    public final TextView emptyView;

    public ActivityLogBinding(ConstraintLayout view, ImageView view1, RecyclerView view2, TextView view3) {
        this.root = view;
        this.headerView = view1;
        this.recyclerView = view2;
        this.toolbar = view1;
        this.emptyView = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
