package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class SelectionBinding implements RootProvider {
    public final ConstraintLayout root;

    public SelectionBinding(ConstraintLayout view, ImageView view1, CircularProgressIndicator view2, RecyclerView view3, TextView view4) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
