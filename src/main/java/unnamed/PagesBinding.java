package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PagesBinding implements RootProvider {
    public final LinearLayout root;
    public final ImageView backButton;
    public final FrameLayout contentContainer;
    public final TextView titleView;
    public final LinearLayout topBar;

    public PagesBinding(LinearLayout view, ImageView view1, FrameLayout view2, LinearLayout view3, TextView view4, LinearLayout view5) {
        this.root = view;
        this.backButton = view1;
        this.contentContainer = view2;
        this.titleView = view4;
        this.topBar = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
