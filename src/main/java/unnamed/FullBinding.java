package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FullBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView arrow;
    public final TextView description;
    public final ImageView icon;
    public final ImageView state;
    public final View stateView;
    public final TextView subTitle;
    public final TextView title;

    public FullBinding(ConstraintLayout root, ImageView arrow, ImageView icon, ImageView state, TextView description, TextView subTitle, TextView title, View stateView) {
        this.root = root;
        this.arrow = arrow;
        this.description = description;
        this.icon = icon;
        this.state = state;
        this.stateView = stateView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
