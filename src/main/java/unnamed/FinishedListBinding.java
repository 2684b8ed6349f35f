package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FinishedListBinding implements RootProvider {
    public final ConstraintLayout root;

    public FinishedListBinding(ConstraintLayout view, Button view1, ImageView view2, RecyclerView view3, TextView view4) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
