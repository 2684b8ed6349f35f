/*
 * Base window-insets behaviour that reports no insets: inset getters return EdgeInsets.NONE or
 * defer to getSystemWindowInsets, bounding-rect lists are empty, the cutout is null, and setters
 * and view hooks do nothing. The three host accessors all return the wrapped insets object. A
 * shared CONSUMED_INSETS value is built once at class load through a builder chosen by SDK level,
 * and inset returns it for any offsets. Equality and hashing use the same five getters, so
 * subclasses that override them keep equal objects hashing alike.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    public static final WindowInsetsWrapper CONSUMED_INSETS;
    public final WindowInsetsWrapper insets;

    static {
        // Levels are tested from the highest down and the first match wins; for example SDK 33
        // fails the 36, 35 and 34 tests and uses Api31InsetsHolder, while anything below 29 gets
        // BaseInsetsHolder.
        int sdk = Build.VERSION.SDK_INT;
        // Built by the builder matching the running SDK level, then passed through the three host accessors
        CONSUMED_INSETS = (sdk >= 36 ? new InsetsHolder()
                : sdk >= 35 ? new StatefulPresenter()
                : sdk >= 34 ? new Api34InsetsHolder()
                : sdk >= 31 ? new Api31InsetsHolder()
                : sdk >= 30 ? new DefaultCallback()
                : sdk >= 29 ? new AbstractCallback()
                : new BaseInsetsHolder()).build()
                .impl
                .getInsets()
                .impl
                .getInsetsIgnoringVisibility()
                .impl
                .getRootInsets();
    }

    /**
     * Stores the reference as given, with no null check; getInsets, getInsetsIgnoringVisibility
     * and getRootInsets all hand back this same object.
     */
    public InsetsCompat(WindowInsetsWrapper insets) {
        this.insets = insets;
    }

    public WindowInsetsWrapper getInsets() {
        return this.insets;
    }

    public WindowInsetsWrapper getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public WindowInsetsWrapper getRootInsets() {
        return this.insets;
    }

    public void attachView(View view) {
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.EMPTY_LIST;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Using instanceof rather than a class check lets instances of different subclasses
        // compare equal when the five compared values match.
        if (!(object instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) object;
        // Objects.equals is used for the inset and cutout values because getDisplayCutout returns
        // null here, and two nulls count as equal.
        return isConsumed() == insetsCompat.isConsumed()
                && isRound() == insetsCompat.isRound()
                && Objects.equals(getSystemWindowInsets(), insetsCompat.getSystemWindowInsets())
                && Objects.equals(getSystemGestureInsets(), insetsCompat.getSystemGestureInsets())
                && Objects.equals(getDisplayCutout(), insetsCompat.getDisplayCutout());
    }

    public List<Rect> getPreciseBoundingRects(int type) {
        return Collections.EMPTY_LIST;
    }

    public CutoutInfo getDisplayCutout() {
        // Null stands for no cutout; equals and hashCode go through Objects, so they accept it.
        return null;
    }

    public EdgeInsets getInsetsForType(int type) {
        return EdgeInsets.NONE;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so any two equal instances produce the
        // same hash.
        return Objects.hash(new Object[] {
                Boolean.valueOf(isConsumed()),
                Boolean.valueOf(isRound()),
                getSystemWindowInsets(),
                getSystemGestureInsets(),
                getDisplayCutout()
        });
    }

    public EdgeInsets getMaxInsets(int type) {
        // Per the message below, bit 8 marks the IME type: a type of 7 lacks it and gets NONE,
        // while 9 has it and goes to WindowHelper.throwIllegalArgument; the null return is reached
        // only if that helper returns normally.
        if ((type & 8) == 0) {
            return EdgeInsets.NONE;
        }
        WindowHelper.throwIllegalArgument("Unable to query the maximum insets for IME");
        return null;
    }

    /**
     * getSystemInsets, getTappableElementInsets and getWaterfallInsets all defer to
     * getSystemWindowInsets, so a subclass overriding only that method changes all four.
     */
    public EdgeInsets getSystemInsets() {
        return getSystemWindowInsets();
    }

    public EdgeInsets getSystemGestureInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public EdgeInsets getSystemWindowInsets() {
        return EdgeInsets.NONE;
    }

    public EdgeInsets getWaterfallInsets() {
        return getSystemWindowInsets();
    }

    public void detachView(View view) {
    }

    public void setDisplayCutout(DisplayCutoutHolder cutout) {
    }

    public void clearCaches() {
    }

    public WindowInsetsWrapper inset(int left, int top, int right, int bottom) {
        // Ignores the four offsets, including all zeros, and always returns the shared consumed
        // value built in the static block.
        return CONSUMED_INSETS;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setInsetsArray(EdgeInsets[] insets) {
    }

    public void setRootInsets(WindowInsetsWrapper insets) {
    }

    public void setStableInsets(EdgeInsets stableInsets) {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setTypes(int types) {
    }

    public void setPreciseBoundingRects(Rect[][] rects) {
    }
}
