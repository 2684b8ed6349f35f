package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.welrizo.v1.R;

/** Tells accessibility services what the edge handle is: the quick input window's handle. */
public final class EdgeHandleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final Context context;
    public final View handle;

    public EdgeHandleAccessibilityDelegate(Context context, View handle) {
        this.context = context;
        this.handle = handle;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(Button.class.getName());
        info.setContentDescription(this.context.getString(R.string.quick_input_window));
    }
}
