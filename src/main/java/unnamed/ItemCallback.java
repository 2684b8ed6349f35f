/*
 * Binds a HapticEvent to a view and reports whether the event is selectable.
 */
package unnamed;

import android.view.View;

public interface ItemCallback {
    void onBindView(View view, HapticEvent event);

    boolean isSelectable(HapticEvent event);
}
