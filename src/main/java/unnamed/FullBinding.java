package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FullBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View arrow;
    public final View description;
    public final ImageView icon;
    public final ImageView state;
    public final ImageView stateView;
    public final TextView subTitle;
    public final TextView title;

    public FullBinding(ConstraintLayout view, ImageView view1, ImageView view2, ImageView view3, TextView view4, TextView view5, TextView view6, View view7) {
        this.root = view;
        this.arrow = null;
        this.description = null;
        this.icon = view2;
        this.state = view1;
        this.stateView = view3;
        this.subTitle = view5;
        this.title = view6;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
