package unnamed;

import android.view.LayoutInflater;

import app.welrizo.v1.R;

/** The quick panel laid out right to left; its root is the panel's frame. */
public final class RightToLeftPanelBinding {
    private RightToLeftPanelBinding() {
    }

    public static ItemPreviewBinding inflate(LayoutInflater inflater) {
        return ItemPreviewBinding.bind(inflater.inflate(R.layout.layout_quick_panel_right_to_left, null, false));
    }
}
