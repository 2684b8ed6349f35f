package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements RootProvider {
    public final FrameLayout root;
    public final ImageView backButton;
    public final TextView pageIndicator;
    public final ViewPager2 pager;
    public final TextView titleView;
    public final LinearLayout topBar;

    public PagerBinding(FrameLayout view, ImageView view1, ViewPager2 view2, LinearLayout view3, TextView view4, TextView view5, FrameLayout view6) {
        this.root = view;
        this.backButton = view1;
        this.pageIndicator = view4;
        this.pager = view2;
        this.titleView = view5;
        this.topBar = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
