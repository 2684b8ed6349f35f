package unnamed;

import android.view.WindowManager;

/** API 30+: the edge handle window is placed by its own frame, so no system insets are fitted. */
public abstract class InsetsTypesHelper {
    public static void apply(WindowManager.LayoutParams params) {
        params.setFitInsetsTypes(0);
    }
}
