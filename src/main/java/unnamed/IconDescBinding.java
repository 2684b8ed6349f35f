package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconDescBinding implements RootProvider {
    public final ConstraintLayout root;
    public final TextView desc;
    public final ImageView icon;
    public final TextView title;

    public IconDescBinding(ConstraintLayout view, ImageView view1, TextView view2, TextView view3) {
        this.root = view;
        this.desc = view2;
        this.icon = view1;
        this.title = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
