package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.welrizo.v1.ui.clips.detail.ClipDetailMetaRow;
import com.google.android.material.button.MaterialButton;

public final class ClipDetailActionsBinding implements RootProvider {
    public final ConstraintLayout root;
    public final LinearLayout actionsRow;
    public final ConstraintLayout bottomActions;
    public final View container;
    public final FrameLayout content;
    public final MaterialButton copyButton;
    public final TextView descriptionText;
    public final ImageView headerView;
    public final FrameLayout host;
    public final ClipDetailMetaRow markdownView;
    public final ProgressBar ocrProgress;
    public final ImageView overflowButton;
    public final FrameLayout preview;
    public final ProgressBar progressView;
    public final TextView titleText;
    public final ImageView toolbar;

    public ClipDetailActionsBinding(ConstraintLayout view, ConstraintLayout view1, MaterialButton view2, FrameLayout view3, ConstraintLayout view4, FrameLayout view5, LinearLayout view6, ImageView view7, ImageView view8, ClipDetailMetaRow view9, ProgressBar view10, TextView view11, TextView view12) {
        this.root = view;
        this.actionsRow = view6;
        this.bottomActions = view1;
        // The renderer's parts: host is the preview area (contentContainer), container the info bar
        // that shows and hides (infoBar), preview the info bar's content (infoContent).
        this.container = view4;
        this.content = view3;
        this.copyButton = view2;
        this.descriptionText = view11;
        this.headerView = view7;
        this.host = view3;
        this.markdownView = view9;
        // One progress bar serves the OCR run and the other busy states.
        this.ocrProgress = view10;
        this.overflowButton = view8;
        this.preview = view5;
        this.progressView = view10;
        this.titleText = view12;
        this.toolbar = view7;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
