package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.welrizo.v1.R;

/** The quick panel laid out left to right; its root is the panel's frame. */
public final class LeftToRightPanelBinding {
    private LeftToRightPanelBinding() {
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding((FrameLayout) inflater.inflate(R.layout.layout_quick_panel_left_to_right, null, false));
    }
}
