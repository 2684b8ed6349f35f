package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeInfoHelper extends NodeInfoProvider {
    public final NodeInfoHelper helper;

    public AccessibilityNodeInfoHelper(NodeInfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfo apply(AccessibilityNodeInfo accessibilityNodeInfo, String hint) {
        hint.getClass();
        Integer value = 20;
        return (AccessibilityNodeInfo) this.helper.call(accessibilityNodeInfo, hint, value);
    }
}
