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
    public final LinearLayout bar;
    public final LinearLayout content;
    public final ProgressBar progress;
    public final NestedScrollView scroll;
    public final TextView disclosure;
    public final TextView saveFailure;
    public final TextView stateMessage;
    public final TextView title;

    public StateScreenBinding(ConstraintLayout view, Button view1, Button view2, ImageView view3, LinearLayout view4, LinearLayout view5, LinearLayout view6, ProgressBar view7, NestedScrollView view8, TextView view9, TextView view10, TextView view11, TextView view12, TextView view13) {
        this.root = view;
        this.backButton = view3;
        this.defaultOption = null;
        this.emptyView = null;
        this.manualButton = view11;
        this.metaRow = view6;
        this.primaryButton = view1;
        this.secondaryButton = view2;
        this.statusView = null;
        this.bar = view4;
        this.content = view5;
        this.progress = view7;
        this.scroll = view8;
        this.disclosure = view9;
        this.saveFailure = view10;
        this.stateMessage = view12;
        this.title = view13;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
