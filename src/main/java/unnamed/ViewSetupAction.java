package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility set-up of a view, picked by kind. Kind 2: a segment of a segmented toggle, read
 * out as a radio button that is checked while the segment is selected.
 */
public final class ViewSetupAction extends AccessibilityDelegateCompat {
    public final byte kind;

    public ViewSetupAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 2) {
            info.setClassName("android.widget.RadioButton");
            info.setCheckable(true);
            info.setChecked(host.isSelected());
        }
    }
}
