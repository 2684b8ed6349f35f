/*
 * Wraps platform WindowInsets in an implementation object chosen by SDK level and reads the system
 * window insets through it. The static CONSUMED instance and the constructor both choose their
 * implementation by SDK level. applyWindowInsets also sets root insets and the root view when the
 * view is attached. equals and hashCode delegate to the implementation.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static WindowInsetsCompat CONSUMED;
    public final InsetsCompat impl;

    static {
        WindowInsetsCompat consumed;
        // The shared consumed instance depends on the SDK level, with thresholds at 34 and 30 and
        // a basic fallback below 30.
        if (Build.VERSION.SDK_INT >= 34) {
            consumed = WindowInsetsImpl34.CONSUMED;
        } else if (Build.VERSION.SDK_INT >= 30) {
            consumed = ConsumedInsetsCompat.CONSUMED;
        } else {
            consumed = InsetsCompat.CONSUMED_INSETS;
        }
        CONSUMED = consumed;
    }

    public WindowInsetsCompat() {
        this.impl = new InsetsCompat(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        // Uses the newest implementation whose minimum SDK level is met, checking from 35
        // downward. Below 28 the basic wrapper is used. Example: on SDK 32 the first test that
        // passes is the one for 31, so WindowInsetsWrapper2 is chosen.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new WindowInsetsImpl35(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            this.impl = new WindowInsetsImpl34(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            this.impl = new WindowInsetsWrapper2(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new ConsumedInsetsCompat(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.impl = new GestureInsetsWindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.impl = new DisplayCutoutInsets(this, windowInsets);
        } else {
            this.impl = new WindowInsetsWrapper(this, windowInsets);
        }
    }

    /**
     * Subtracts each amount from the matching side and clamps each result at 0. Example: (10, 20,
     * 0, 5) minus (15, 5, 0, 0) gives (0, 15, 0, 5). When no side changes, the same object is
     * returned.
     */
    public static EdgeInsets subtractInsets(EdgeInsets edgeInsets, int left, int top, int right, int bottom) {
        int i = edgeInsets.left - left;
        if (i < 0) {
            i = 0;
        }
        int i2 = edgeInsets.top - top;
        if (i2 < 0) {
            i2 = 0;
        }
        int i3 = edgeInsets.right - right;
        if (i3 < 0) {
            i3 = 0;
        }
        int i4 = edgeInsets.bottom - bottom;
        int i5 = i4 >= 0 ? i4 : 0;
        return (i == edgeInsets.left && i2 == edgeInsets.top && i3 == edgeInsets.right && i5 == edgeInsets.bottom) ? edgeInsets : EdgeInsets.of(i, i2, i3, i5);
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsets windowInsets) {
        // Null insets throw NullPointerException. A null or unattached view gets the wrapped
        // insets without root insets or root view.
        windowInsets.getClass();
        WindowInsetsCompat result = new WindowInsetsCompat(windowInsets);
        if (view != null && view.isAttachedToWindow()) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            WindowInsetsCompat windowInsetsFiltered = WindowInsetsHelper.applyRootInsets(view);
            InsetsCompat insetBridge = result.impl;
            insetBridge.setRootInsets(windowInsetsFiltered);
            View rootView = view.getRootView();
            insetBridge.attachView(rootView);
            insetBridge.detachView(rootView);
            insetBridge.clearCaches();
            insetBridge.setTypes(view.getWindowSystemUiVisibility());
        }
        return result;
    }

    public final int getBottom() {
        // Each side getter reads that side from the implementation's system window insets.
        return this.impl.getSystemWindowInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getSystemWindowInsets().left;
    }

    public final int getRight() {
        return this.impl.getSystemWindowInsets().right;
    }

    public final int getTop() {
        return this.impl.getSystemWindowInsets().top;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : obj instanceof WindowInsetsCompat ? Objects.equals(this.impl, ((WindowInsetsCompat) obj).impl) : false;
    }

    public final WindowInsets getWindowInsets() {
        InsetsCompat insetBridge = this.impl;
        // Returns null unless the implementation is a WindowInsetsImplWrapped that holds platform
        // insets.
        if (insetBridge instanceof WindowInsetsImplWrapped) {
            return ((WindowInsetsImplWrapped) insetBridge).windowInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        InsetsCompat insetBridge = this.impl;
        if (insetBridge == null) {
            return 0;
        }
        return insetBridge.hashCode();
    }
}
