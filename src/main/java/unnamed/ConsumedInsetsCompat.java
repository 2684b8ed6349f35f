/*
 * Insets wrapper that reads values straight from the wrapped platform WindowInsets after
 * converting the type mask. CONSUMED wraps the platform's consumed insets, and bindRootView does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsCompat extends GestureInsetsWindowInsets {
    public static final CompatInsets CONSUMED = CompatInsets.of(null, WindowInsets.CONSUMED);

    public ConsumedInsetsCompat(CompatInsets windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public final void bindRootView(View view) {
    }

    @Override
    public EdgeInsets getInsets(int n) {
        // Converts the compat type mask n to the platform mask before the lookup.
        EdgeInsets insets = EdgeInsets.fromPlatform(platformInsets.getInsets(InsetTypes.toPlatform(n)));
        return insets;
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int n) {
        EdgeInsets insets = EdgeInsets.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(n)));
        return insets;
    }
}
