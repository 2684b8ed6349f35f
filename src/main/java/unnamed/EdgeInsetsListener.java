package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The edge handle view's insets listener: a change of the insets re-runs the handle's layout. */
public final class EdgeInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        EdgeHandleController.scheduleUpdate();
        return insets;
    }
}
