/*
 * An abstract helper that measures child views and padding along one layout axis, with the
 * concrete axis code in AxisOrientationHelper chosen by createOrientationHelper. It also declares
 * delegate callbacks taking a StatementFactory, whose base versions reject every call, so a
 * subclass must override each one it is routed to.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper {
    public final Object layoutManager;
    public int lastTotalSpace;
    /**
     * Typed Object, as is layoutManager, so the second constructor can store strings in them.
     */
    public final Object tmpRect;

    public OrientationHelper(LayoutManagerBase layoutManager) {
        // lastTotalSpace starts at Integer.MIN_VALUE when built for a layout manager.
        this.lastTotalSpace = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    /**
     * Reuses the three fields for an int and two strings; no Rect is created.
     */
    public OrientationHelper(int a, String dateType, String dateAttr) {
        this.lastTotalSpace = a;
        this.layoutManager = dateType;
        this.tmpRect = dateAttr;
    }

    public static OrientationHelper createOrientationHelper(LayoutManagerBase layoutManager, int orientation) {
        // 0 and 1 each get an AxisOrientationHelper with that value as its byte flag; any other
        // value is passed to throwIllegalArgument with "invalid orientation".
        if (orientation == 0) {
            return new AxisOrientationHelper(layoutManager, (byte) 0);
        }
        if (orientation == 1) {
            return new AxisOrientationHelper(layoutManager, (byte) 1);
        }
        WindowHelper.throwIllegalArgument("invalid orientation");
        return null;
    }

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getLayoutEnd(View view);

    public abstract int getLayoutStart(View view);

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getStartAfterPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceChange();

    public abstract void offsetChildren(int n);

    public void onAttachedToWindow(StatementFactory s) {
        // getClass serves as a null check, so a null argument fails with NullPointerException
        // before the IllegalStateException is reached.
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onDetachedFromWindow(StatementFactory s) {
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onInitAccessibility(StatementFactory s) {
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onPopulateAccessibility(StatementFactory s) {
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onRequestFocus(StatementFactory s) {
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void onScrollStateChanged(StatementFactory s) {
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public DelegateHandle getAccessibilityDelegate(StatementFactory s) {
        s.getClass();
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
