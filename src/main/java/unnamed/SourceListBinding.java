package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SourceListBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View actionButton;
    public final ImageView backButton;
    public final RecyclerView recyclerView;

    public SourceListBinding(ConstraintLayout view, ImageView view1, RecyclerView view2, TextView view3) {
        this.root = view;
        this.actionButton = view1;
        this.backButton = view1;
        this.recyclerView = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
