package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.welrizo.v1.R;

public final class QuickPanelRtlBinding implements RootProvider {
    public final FrameLayout root;

    public QuickPanelRtlBinding(FrameLayout root) {
        this.root = root;
    }

    public static QuickPanelRtlBinding inflate(LayoutInflater inflater) {
        return new QuickPanelRtlBinding((FrameLayout) inflater.inflate(R.layout.layout_quick_panel_right_to_left, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
