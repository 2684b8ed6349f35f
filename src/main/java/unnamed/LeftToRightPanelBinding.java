package unnamed;

import android.view.LayoutInflater;

import app.welrizo.v1.R;

/** The quick panel laid out left to right; its root is the panel's frame. */
public final class LeftToRightPanelBinding {
    private LeftToRightPanelBinding() {
    }

    public static ItemPreviewBinding inflate(LayoutInflater inflater) {
        return ItemPreviewBinding.bind(inflater.inflate(R.layout.layout_quick_panel_left_to_right, null, false));
    }
}
