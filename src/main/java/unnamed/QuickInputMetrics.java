package unnamed;

import android.content.Context;

import app.welrizo.v1.R;

/** Sizes of the quick input edge handle. */
public abstract class QuickInputMetrics {
    /**
     * The handle's length in px: the length set in the settings (dp), or, with none set (0), the
     * recommended one, half the height the handle can travel, at least 24 dp.
     */
    public static float getHandleHeight(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        OverlayConfig2 config = EdgeHandleController.panelState;
        int lengthDp = config != null ? config.height : 0;
        if (lengthDp > 0) {
            return lengthDp * density;
        }
        EdgeScreenInsets insets = WindowInsetsHelper2.getDisplayInsets(context);
        int extent = LayoutAnchorUtils.computeCenteredOffset(insets,
                context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin));
        return Math.max(24.0F * density, extent * 0.5F);
    }
}
