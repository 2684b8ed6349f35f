/*
 * Static helpers that read colors from the current theme. getThemeColor and getThemeColorStateList
 * write the attribute into one shared single-element array and resolve it with
 * obtainStyledAttributes. getDisabledColor builds on both: it uses the list's disabled entry when
 * the list is stateful, and otherwise fades the plain color by the theme's disabledAlpha.
 * checkAppCompatTheme only logs when an AppCompat attribute is missing.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeUtils {
    /**
     * State sets for ColorStateList lookups; the disabled set negates state_enabled, so it matches
     * any state that lacks it.
     */
    public static final int[] CHECKED_STATE_SET;
    public static final int[] DISABLED_STATE_SET;
    public static final int[] EMPTY_STATE_SET;
    public static final int[] FOCUSED_STATE_SET;
    public static final int[] PRESSED_STATE_SET;
    /**
     * One TypedValue per thread, created on first use by getDisabledColor.
     */
    public static final ThreadLocal typedValueCache;
    // Reused single-element attribute array for theme lookups
    public static final int[] tempStateArray;

    static {
        DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
        FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
        PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
        EMPTY_STATE_SET = new int[0];
        typedValueCache = new ThreadLocal();
        tempStateArray = new int[1];
    }

    public static void checkAppCompatTheme(View view, Context context) {
        // Every TypedArray here is recycled in finally, even when a lookup throws or returns
        // early.
        TypedArray array = context.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        try {
            // Index 117 is only present in AppCompat themes
            if(!array.hasValue(117)) {
                // Only logs; nothing is thrown.
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        }
        finally {
            array.recycle();
        }
    }

    public static int getDisabledColor(Context context, int attr) {
        ColorStateList stateList = ThemeUtils.getThemeColorStateList(context, attr);
        if(stateList == null || !stateList.isStateful()) {
            ThreadLocal cache = ThemeUtils.typedValueCache;
            TypedValue value = (TypedValue)cache.get();
            if(value == null) {
                value = new TypedValue();
                cache.set(value);
            }
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
            float alpha = value.getFloat();
            int color = ThemeUtils.getThemeColor(context, attr);
            // Alpha is scaled, e.g. opaque 255 with a disabledAlpha of 0.5 gives round(127.5) =
            // 128.
            int disabledAlpha = Math.round(((float)Color.alpha(color)) * alpha);
            return androidx.core.graphics.ColorUtils.setAlphaComponent(color, disabledAlpha);
        }
        else {
            // If no entry matches the disabled state, the default color is returned.
            return stateList.getColorForState(ThemeUtils.DISABLED_STATE_SET, stateList.getDefaultColor());
        }
    }

    public static int getThemeColor(Context context, int attr) {
        int color;
        int[] attrs = ThemeUtils.tempStateArray;
        attrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, attrs);
        try {
            // An unset attribute gives 0, a fully transparent color.
            color = array.getColor(0, 0);
        }
        finally {
            array.recycle();
        }
        return color;
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        ColorStateList result;
        int[] attrs = ThemeUtils.tempStateArray;
        attrs[0] = attr;
        TypedArray array = context.obtainStyledAttributes(null, attrs);
        try {
            if(array.hasValue(0)) {
                // Resource references go through AppCompatResources; a 0 id or a null result falls
                // through to the TypedArray lookup.
                int resourceId = array.getResourceId(0, 0);
                if(resourceId != 0) {
                    ColorStateList resolved = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                    if(resolved != null) {
                        result = resolved;
                        return result;
                    }
                }
            }
            // May be null when the attribute is not set; getDisabledColor handles that case.
            result = array.getColorStateList(0);
        }
        finally {
            array.recycle();
        }
        return result;
    }
}
