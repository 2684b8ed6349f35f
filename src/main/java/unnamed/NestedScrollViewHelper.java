package unnamed;

import androidx.core.widget.NestedScrollView;

public abstract class NestedScrollViewHelper {

    /**
     * Sets the frame velocity where the linked library provides the method; otherwise does
     * nothing.
     */
    public static void setFrameContentVelocitySafely(NestedScrollView nestedScrollView, float velocity) {
        try {
            nestedScrollView.setFrameContentVelocity(velocity);
        } catch (LinkageError e) {
            // Ignored when the method is missing at runtime
        }
    }
}
