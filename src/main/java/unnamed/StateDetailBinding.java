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
    public final Button primaryButton;
    public final Button changeButton;
    public final Button deleteButton;
    public final Button removeButton;
    public final FormView formView;
    public final FormView form;
    public final TextView title;
    public final LinearLayout content;

    public StateDetailBinding(ConstraintLayout view, Button view1, Button view2, Button view3, FormView view4, ImageView view5, LinearLayout view6, LinearLayout view7, LinearLayout view8, LinearLayout view9, LinearLayout view10, ProgressBar view11, NestedScrollView view12, TextView view13, TextView view14, TextView view15, TextView view16, TextView view17, TextView view18, TextView view19) {
        this.root = view;
        this.agreementText = view14;
        this.backButton = view5;
        this.extraButton = view3;
        this.saveButton = view13;
        this.secondaryButton = view2;
        this.titleText = view19;
        // The primary button changes the entry and the secondary one removes it; the preamble holds
        // what a screen shows above the form.
        this.primaryButton = view1;
        this.changeButton = view1;
        this.deleteButton = view3;
        this.removeButton = view3;
        this.formView = view4;
        this.form = view4;
        this.title = view19;
        this.content = view7;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
