package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClipDetailFieldsBinding implements RootProvider {
    public final ConstraintLayout root;
    public final LinearLayout fieldsContainer;
    public final View headerView;
    public final ImageView icon;
    public final TextView timeText;
    public final TextView titleText;
    public final ImageView toolbar;

    public ClipDetailFieldsBinding(ConstraintLayout view, LinearLayout view1, ImageView view2, ImageView view3, TextView view4, TextView view5) {
        this.root = view;
        this.fieldsContainer = view1;
        this.headerView = view2;
        this.icon = view3;
        this.timeText = view4;
        this.titleText = view5;
        this.toolbar = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
