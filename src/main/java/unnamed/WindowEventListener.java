package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * What the quick input panel reads from the window that hosts it: the panel's size in pixels, the
 * anchor point it opens from, the host's event queue, and the calls made before the panel shows
 * and after it is hidden.
 */
public interface WindowEventListener {

    /** The anchor's x, right edge the panel is placed against. */
    float getAlphaLevel();

    /** The panel's width in pixels. */
    int getWidthLimit();

    /** The anchor's y, bottom edge the panel is placed below. */
    float getScale();

    /** The panel's height in pixels. */
    int getRotation();

    MutableSharedFlow getEventQueue();

    void onBeforeShow();

    void onHostClosed();
}
