package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Accessibility of a custom-drawn view, picked by kind. 6: the quick input edge handle, announced
 * as a button (a tap opens quick input).
 */
public final class TooltipTarget extends AccessibilityDelegateCompat {
    public final Context context;
    public final byte kind;

    public TooltipTarget(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (kind == 6) {
            info.setClassName(Button.class.getName());
        }
    }
}
