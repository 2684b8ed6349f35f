package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityBlockPageBinding implements RootProvider {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final FrameLayout content;
    public final TextView titleView;

    public ActivityBlockPageBinding(ConstraintLayout view, FrameLayout view1, ImageView view2, TextView view3) {
        this.rootView = view;
        this.backButton = view2;
        this.content = view1;
        this.titleView = view3;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
