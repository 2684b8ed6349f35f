package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.welrizo.v1.ui.clips.detail.MarkdownModeToggle;

public final class DocumentBinding implements RootProvider {
    public final LinearLayout root;
    public final ImageView backButton;
    public final FrameLayout contentContainer;
    public final MarkdownModeToggle modeToggle;
    public final TextView titleView;
    public final LinearLayout topBar;

    public DocumentBinding(LinearLayout view, FrameLayout view1, ImageView view2, MarkdownModeToggle view3, LinearLayout view4, TextView view5, LinearLayout view6) {
        this.root = view;
        this.backButton = view2;
        this.contentContainer = view1;
        this.modeToggle = view3;
        this.titleView = view5;
        this.topBar = view4;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
