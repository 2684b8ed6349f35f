package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import app.welrizo.v1.ui.form.FormView;

public final class StateDetailBinding implements RootProvider {
    public final ConstraintLayout root;
    public final TextView agreementText;
    public final ImageView backButton;
    public final TextView extraButton;
    public final TextView saveButton;
    public final Button secondaryButton;
    public final TextView titleText;

    public StateDetailBinding(ConstraintLayout view, Button view1, Button view2, Button view3, FormView view4, ImageView view5, LinearLayout view6, LinearLayout view7, LinearLayout view8, LinearLayout view9, LinearLayout view10, ProgressBar view11, NestedScrollView view12, TextView view13, TextView view14, TextView view15, TextView view16, TextView view17, TextView view18, TextView view19) {
        this.root = view;
        this.agreementText = view18;
        this.backButton = view5;
        this.extraButton = view2;
        this.saveButton = view17;
        this.secondaryButton = view3;
        this.titleText = view19;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
