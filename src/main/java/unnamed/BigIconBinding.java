package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class BigIconBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final TextView desc;
    public final ImageView icon;
    public final TextView title;

    public BigIconBinding(ConstraintLayout root, ImageView arrow, ImageView icon, TextView desc, TextView title) {
        this.root = root;
        this.arrow = arrow;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
