/*
 * Reads attributes from a theme, offering lookups that fall back to a default and lookups that
 * require a value, all built on one resolver.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeAttributes {
    /**
     * resolveRefs is true, so a reference is followed to its final value; null means the theme
     * defines no value.
     */
    public static TypedValue resolveThemeValue(Resources.Theme theme, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        if (theme.resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(Resources.Theme theme, int attributeResId, boolean defaultValue) {
        TypedValue resolveThemeValue = resolveThemeValue(theme, attributeResId);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; any other type, or no value, returns
        // defaultValue, and nonzero data means true.
        return (resolveThemeValue == null || resolveThemeValue.type != 18) ? defaultValue : resolveThemeValue.data != 0;
    }

    public static int getThemeInt(Context context, int attributeResId, int defaultValue) {
        TypedValue resolveThemeValue = resolveThemeValue(context.getTheme(), attributeResId);
        // Type 16 is TypedValue.TYPE_INT_DEC, so a hex integer or a dimension falls back to
        // defaultValue.
        return (resolveThemeValue == null || resolveThemeValue.type != 16) ? defaultValue : resolveThemeValue.data;
    }

    public static TypedValue requireThemeValueForView(View view, int attributeResId) {
        return requireThemeValue(attributeResId, view.getContext(), view.getClass().getCanonicalName());
    }

    /**
     * Unlike the getters, a missing attribute here is an error, and the message names the widget
     * and the attribute's resource name.
     */
    public static TypedValue requireThemeValue(int attributeResId, Context context, String widgetName) {
        TypedValue resolveThemeValue = resolveThemeValue(context.getTheme(), attributeResId);
        if (resolveThemeValue != null) {
            return resolveThemeValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", widgetName, context.getResources().getResourceName(attributeResId)));
    }
}
