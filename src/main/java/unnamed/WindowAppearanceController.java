/*
 * Reads and sets the light status bar and light navigation bar appearance through the window
 * insets controller that SystemBarsController holds.
 */
package unnamed;

import android.view.Window;

public final class WindowAppearanceController extends SystemBarsController {
    public WindowAppearanceController(Window window, TaggedDelegate taggedDelegate) {
        super(window, taggedDelegate);
    }

    // 8 is the light status bars appearance flag, 16 the light navigation bars one.
    @Override // SystemBarsController
    public final boolean isLightStatusBars() {
        // The mask ignores every other appearance bit: appearance 24 (8 plus 16) gives true, while
        // 16 alone gives false.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override // SystemBarsController
    public final void setLightNavigationBars(boolean light) {
        AppearanceUtils.applyNavigationBarsAppearance(this.insetsController, light ? 16 : 0);
    }

    @Override // SystemBarsController
    public final void setLightStatusBars(boolean light) {
        AppearanceUtils.applyStatusBarsAppearance(this.insetsController, light ? 8 : 0);
    }
}
