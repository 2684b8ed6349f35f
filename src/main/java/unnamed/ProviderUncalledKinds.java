package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import kotlin.jvm.functions.Function2;

/**
 * Provider's overlay-controller parts (DragSession, AnimationResult and WindowPlacement exist
 * nowhere, and nothing sets an overlay controller): the fields, the reset lines, showPanel's
 * entry-animation branch and updatePinButton's progress branch, line for line. Out of the build.
 */
public final class ProviderUncalledKinds {
    public Function2 layoutProvider;
    public boolean entryAnimating;
    public View pinButton;
    public DragSession overlayController;
    /**
     * Used by the next showPanel in place of asking layoutProvider, then cleared whether or not it
     * was used.
     */
    public AnimationResult pendingAnimation;

    public final void reset() {
        DragSession controller = this.overlayController;
        if (controller != null) {
            controller.dispose();
        }
        this.overlayController = null;
        this.pendingAnimation = null;
    }

    public final void showPanel(View root) {
            DragSession controller = this.overlayController;
            if (controller != null) {
                FloatBox element = controller.progress;
                if (root.getVisibility() != 0) {
                    root.setVisibility(0);
                }
                if (this.entryAnimating) {
                    return;
                }
                this.entryAnimating = true;
                AnimationResult animateIn = this.pendingAnimation;
                if (animateIn == null) {
                    // No pendingAnimation: layoutProvider computes the start from the controller
                    // placement and the root's current window bounds.
                    Function2 layoutProvider2 = this.layoutProvider;
                    if (layoutProvider2 == null) {
                        animateIn = null;
                    } else {
                        WindowPlacement placement = controller.placement;
                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                        WindowManager.LayoutParams windowParams;
                        if (layoutParams instanceof WindowManager.LayoutParams) {
                            windowParams = (WindowManager.LayoutParams) layoutParams;
                        } else {
                            windowParams = null;
                        }
                        // Bounds is null when the root's params are not
                        // WindowManager.LayoutParams.
                        Bounds bounds = windowParams != null
                                ? new Bounds(windowParams.x, windowParams.y, windowParams.width, windowParams.height)
                                : null;
                        animateIn = (AnimationResult) layoutProvider2.invoke(placement, bounds);
                    }
                }
                this.pendingAnimation = null;
                // With no result, the entry starts at progress 0 with no velocity.
                float a = animateIn != null ? animateIn.progress : 0.0f;
                // Cancel first so a running animation cannot overwrite the progress set below.
                controller.cancelAnimation();
                element.value = a;
                controller.applyProgress(a);
                float velocity = animateIn != null ? animateIn.velocity : 0.0f;
                // Example: progress 1.0 with velocity 0 skips the animation. Progress 0.3, or any
                // nonzero velocity, animates to 1.0.
                if (element.value < 1.0f || velocity != 0.0f) {
                    controller.animateTo(1.0f, velocity, null);
                }
                return;
            }
    }

    public final void updatePinButton() {
        DragSession controller = this.overlayController;
        if (controller != null) {
            // Re-applies the current progress unchanged. Without a controller, root alpha falls
            // back to getDimAlpha.
            controller.applyProgress(controller.progress.value);
            return;
        }
    }
}
