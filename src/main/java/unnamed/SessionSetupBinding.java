package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

public final class SessionSetupBinding implements RootProvider {
    public final NestedScrollView root;

    public SessionSetupBinding(NestedScrollView view, TextView view1, TextView view2, View view3, ImageView view4, FrameLayout view5, TextView view6, TextView view7, TextView view8, TextView view9, TextView view10, TextView view11) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
