package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility delegate of a segment of {@link SegmentedControl}: kind 1 announces the segment as
 * a button. Kind 2 (a MarkdownModeToggle segment) announces it as a radio button, checked while the
 * segment is selected.
 */
public final class SegmentAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final byte kind;

    public SegmentAccessibilityDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 1) {
            info.setClassName(Button.class.getName());
        } else if (kind == 2) {
            info.setClassName(RadioButton.class.getName());
            info.setCheckable(true);
            info.setChecked(host.isSelected());
        }
    }
}
