package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import app.welrizo.v1.ui.form.FormView;
import app.welrizo.v1.ui.form.MaxHeightScrollView;

public final class FormDialogBinding implements RootProvider {
    public final FrameLayout root;
    public final View closeButton;
    public final LinearLayout contentLayout;
    public final SwitchCompat defaultsCheckBox;
    public final View firstField;
    public final FormView formContainer;
    public final Button primaryButton;
    public final MaxHeightScrollView scrollView;
    public final Button secondaryButton;
    public final TextView titleView;
    public final LinearLayout stateLayout;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final TextView saveFailureView;
    public final TextView stateMessage;
    public final TextView subtitleView;

    public FormDialogBinding(FrameLayout view, Button view1, Button view2, FormView view3, FrameLayout view4, LinearLayout view5, LinearLayout view6, ProgressBar view7, View view8, MaxHeightScrollView view9, SwitchCompat view10, TextView view11, TextView view12, TextView view13, TextView view14, TextView view15) {
        this.root = view;
        this.closeButton = view8;
        this.contentLayout = view6;
        this.defaultsCheckBox = view10;
        this.firstField = view4;
        this.formContainer = view3;
        this.primaryButton = view1;
        this.scrollView = view9;
        this.secondaryButton = view2;
        this.titleView = view15;
        this.stateLayout = view5;
        this.progressBar = view7;
        this.emptyView = view11;
        this.saveFailureView = view12;
        this.stateMessage = view13;
        this.subtitleView = view14;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
