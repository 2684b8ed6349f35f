package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.welrizo.v1.R;

/** The quick panel laid out right to left; its root is the panel's frame. */
public final class RightToLeftPanelBinding {
    private RightToLeftPanelBinding() {
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding((FrameLayout) inflater.inflate(R.layout.layout_quick_panel_right_to_left, null, false));
    }
}
