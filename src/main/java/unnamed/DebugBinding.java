package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DebugBinding implements RootProvider {
    public final LinearLayout root;

    public DebugBinding(LinearLayout view, Button view1, Button view2, Button view3, Button view4, ImageView view5, LinearLayout view6, TextView view7, TextView view8, TextView view9) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
