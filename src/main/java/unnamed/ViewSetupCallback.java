package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/** Announces a clickable settings row as a button to accessibility services. */
public final class ViewSetupCallback extends AccessibilityDelegateCompat {
    public final byte tag;

    public ViewSetupCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
    }
}
