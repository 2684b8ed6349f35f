package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class PermissionCardBinding implements RootProvider {
    public final CardView root;
    public final View btnGrant;
    public final ImageView ivGranted;

    public PermissionCardBinding(CardView view, TextView view1, ImageView view2, ImageView view3, TextView view4, TextView view5) {
        this.root = view;
        this.btnGrant = view1;
        this.ivGranted = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
