package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.welrizo.v1.R;

public final class QuickPanelLtrBinding implements RootProvider {
    public final FrameLayout root;

    public QuickPanelLtrBinding(FrameLayout root) {
        this.root = root;
    }

    public static QuickPanelLtrBinding inflate(LayoutInflater inflater) {
        return new QuickPanelLtrBinding((FrameLayout) inflater.inflate(R.layout.layout_quick_panel_left_to_right, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
