/*
 * Single-method callback that is given an OverlayStack.
 */
package unnamed;

public interface EventListener3 {
    void onEvent(OverlayStack overlayStack);
}
