/*
 * An abstract drag callback with default vertical clamp, drag range and edge size, plus static
 * helpers: null-aware equality, int comparison, and a lateinit error whose stack trace has this
 * class's frames trimmed. It also holds two DefaultValue markers, REMOVED_TASK and CLOSED_EMPTY.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

import kotlin.UninitializedPropertyAccessException;

public abstract class ViewDragCallback {

    public static final DefaultValue removedTaskMarker = new DefaultValue("REMOVED_TASK", (byte) 3);
    public static final DefaultValue closedEmptyMarker = new DefaultValue("CLOSED_EMPTY", (byte) 3);

    public abstract int tryCaptureView(View view, int i);

    public int clampViewPositionVertical(View view, int i) {
        // By default the view stays at its current top, so vertical drags don't move it unless a
        // subclass overrides this.
        return view.getTop();
    }

    public int getDragRange(View view) {
        return 0;
    }

    public int getEdgeSize() {
        return 0;
    }

    public abstract boolean onEdgeLock(View view, int i);

    public abstract void onEdgeTouched(int i);

    public void onViewDragStateChanged(View view, int i) {
    }

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public static boolean areEqual(Object obj, Object obj2) {
        // Two nulls are equal; a null first argument against a non-null second is not.
        if (obj == null) return obj2 == null;
        return obj.equals(obj2);
    }

    public static int compareInts(int i, int i2) {
        // Returns -1, 0 or 1 without subtracting, so extreme values cannot overflow; for example,
        // compareInts(Integer.MIN_VALUE, 1) is -1.
        if (i < i2) return -1;
        return i == i2 ? 0 : 1;
    }

    /** 去掉栈顶到最后一个属于 str 类的帧（含）为止的部分。 */
    public static void trimStackTrace(RuntimeException e, String str) {
        StackTraceElement[] stackTrace = e.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        // The last match wins. Frames [A, X, X, B] with str X give i = 2 and keep only [B]; with
        // no match i stays -1 and the full trace is kept.
        for (int i2 = 0; i2 < length; i2++) {
            if (str.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        e.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static void throwUninitialized(String str) {
        UninitializedPropertyAccessException uninitializedPropertyAccessException = new UninitializedPropertyAccessException(Logger2.concat("lateinit property ", str, " has not been initialized"));
        // Trimming removes this class's own frames, so the trace starts at the code that called
        // throwUninitialized.
        trimStackTrace(uninitializedPropertyAccessException, ViewDragCallback.class.getName());
        throw uninitializedPropertyAccessException;
    }
}
