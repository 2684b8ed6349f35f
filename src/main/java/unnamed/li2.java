package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate of a segment of {@link SegmentedControl}: kind 1 announces the segment as
 * a button.
 */
public final class li2 extends AccessibilityDelegateCompat {
    public final byte kind;

    public li2(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 1) {
            info.setClassName(Button.class.getName());
        }
    }
}
