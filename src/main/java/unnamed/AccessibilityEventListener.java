/*
 * Single-method callback through which an implementer receives AccessibilityEvent objects.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public interface AccessibilityEventListener {
    void onAccessibilityEvent(AccessibilityEvent event);
}
