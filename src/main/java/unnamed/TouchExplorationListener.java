package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final AccessibilityOwner owner;

    public TouchExplorationListener(AccessibilityOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        AccessibilityOwner owner = this.owner;
        TextView textView = owner.textView;
        if (textView != null) {
            if (textView.getInputType() != 0) {
                return;
            }
            owner.endIconView.setImportantForAccessibility(enabled ? 2 : 1);
        }
    }
}
