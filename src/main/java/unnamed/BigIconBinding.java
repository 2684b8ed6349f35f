package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BigIconBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final View desc;
    public final ImageView icon;
    public final TextView title;

    public BigIconBinding(ConstraintLayout view, ImageView view1, ImageView view2, TextView view3, TextView view4) {
        this.root = view;
        this.arrow = view1;
        this.desc = null;
        this.icon = view2;
        this.title = view4;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
