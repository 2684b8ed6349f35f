package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BackgroundBinding implements RootProvider {
    public final ConstraintLayout root;

    public BackgroundBinding(ConstraintLayout view, ImageView view1, TextView view2) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
