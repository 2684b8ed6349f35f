package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class StateScreenBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View defaultOption;
    public final View emptyView;
    public final View manualButton;
    public final LinearLayout metaRow;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final View statusView;

    public StateScreenBinding(ConstraintLayout view, Button view1, Button view2, ImageView view3, LinearLayout view4, LinearLayout view5, LinearLayout view6, ProgressBar view7, NestedScrollView view8, TextView view9, TextView view10, TextView view11, TextView view12, TextView view13) {
        this.root = view;
        this.backButton = view3;
        this.defaultOption = null;
        this.emptyView = null;
        this.manualButton = null;
        this.metaRow = view6;
        this.primaryButton = view1;
        this.secondaryButton = view2;
        this.statusView = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
