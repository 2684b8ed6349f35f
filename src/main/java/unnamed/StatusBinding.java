package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_auth_root under the names AuthRootActivity and its state collector read:
 * the grant button is the primary button that shows the state's action, next (which also stands
 * for refresh until the check is done) the secondary one, the guide the setup-guide button, the
 * hint the development trust-mode line.
 */
public final class StatusBinding implements RootProvider {
    public final ConstraintLayout rootLayout;
    public final AppCompatButton actionButton;
    public final AppCompatButton btnGrant;
    public final AppCompatButton btnNext;
    public final TextView diagnosticsText;
    public final View hintView;
    public final ImageView ivClose;
    public final ProgressBar progressBar;
    public final View refreshButton;
    public final View searchBar;
    public final View statusMessage;
    public final TextView statusTitle;
    public final TextView titleText;
    public final View toolBar;
    public final TextView tvGuide;
    public final TextView tvStepMessage;

    public StatusBinding(ConstraintLayout view, AppCompatButton view1, AppCompatButton view2, AppCompatButton view3, ImageView view4, ProgressBar view5, TextView view6, TextView view7, TextView view8, TextView view9, TextView view10) {
        this.rootLayout = view;
        this.actionButton = view1;
        this.btnGrant = view1;
        this.btnNext = view2;
        this.diagnosticsText = view6;
        this.hintView = view7;
        this.ivClose = view4;
        this.progressBar = view5;
        this.refreshButton = view2;
        this.searchBar = null;
        this.statusMessage = null;
        this.statusTitle = view9;
        this.titleText = view10;
        this.toolBar = view10;
        this.tvGuide = view3;
        this.tvStepMessage = view8;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
