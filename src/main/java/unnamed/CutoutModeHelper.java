package unnamed;

import android.view.WindowManager;

/** API 28+: lets the edge handle window extend into the display cutout area on the short edges. */
public abstract class CutoutModeHelper {
    public static void apply(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
