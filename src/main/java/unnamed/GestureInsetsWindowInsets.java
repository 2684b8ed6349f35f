package unnamed;

import android.view.WindowInsets;

/**
 * Caches the three gesture-related inset sets the first time each is requested. The caches are not
 * synchronized.
 */
public class GestureInsetsWindowInsets extends DisplayCutoutInsets {
    public EdgeInsets systemGestureInsetsCache;
    public EdgeInsets mandatorySystemGestureInsetsCache;
    public EdgeInsets tappableElementInsetsCache;

    public GestureInsetsWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatorySystemGestureInsetsCache = null;
        this.tappableElementInsetsCache = null;
    }

    @Override
    public EdgeInsets getMandatorySystemGestureInsets() {
        if (this.mandatorySystemGestureInsetsCache == null) {
            // Converted once, then reused for every later call on this instance.
            this.mandatorySystemGestureInsetsCache = EdgeInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
        }
        return this.mandatorySystemGestureInsetsCache;
    }

    @Override
    public EdgeInsets getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = EdgeInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public EdgeInsets getTappableElementInsets() {
        if (this.tappableElementInsetsCache == null) {
            this.tappableElementInsetsCache = EdgeInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
        }
        return this.tappableElementInsetsCache;
    }

    @Override
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Returns a new compat object built from the platform's inset result. This object is left
        // unchanged.
        return WindowInsetsCompat.g(null, this.platformInsets.inset(left, top, right, bottom));
    }

    @Override
    public void setStableInsets(EdgeInsets edgeInsets) {
    }
}
