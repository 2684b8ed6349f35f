/*
 * Loads a drawable resource from a package context. It prefers AppCompat loading with an optional
 * theme and falls back to ResourcesCompat when that path is disabled or fails.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

public abstract class ResourceDrawables {
    /**
     * A process-wide switch: after one NoClassDefFoundError the AppCompat path is skipped on every
     * later call.
     */
    public static volatile boolean useThemeWrapper = true;

    public static Drawable loadDrawable(
            Context context, Context packageContext, int resId, Resources.Theme theme) {
        try {
            if (useThemeWrapper) {
                return loadThemedDrawable(packageContext, resId, theme);
            }
        } catch (NoClassDefFoundError e) {
            // Turns off the AppCompat path and falls through to ResourcesCompat.
            useThemeWrapper = false;
        } catch (IllegalStateException e) {
            // For the caller's own package the error is rethrown. For another package the drawable
            // is loaded directly, without the theme.
            if (context.getPackageName().equals(packageContext.getPackageName())) {
                throw e;
            }

            return packageContext.getDrawable(resId);
        } catch (Resources.NotFoundException ignore) {
        }

        // A null theme falls back to the package context's own theme.
        Resources.Theme currentTheme = theme == null ? packageContext.getTheme() : theme;
        Resources resources = packageContext.getResources();
        return ResourcesCompat.getDrawable(resources, resId, currentTheme);
    }


    public static Drawable loadThemedDrawable(Context context, int resId, Resources.Theme theme) {
        // Wraps the context in the theme and applies the configuration of the theme's resources,
        // so the drawable is resolved against them.
        if (theme != null) {
            ContextThemeWrapper hostContext = new ContextThemeWrapper(context, theme);


            Configuration config = theme.getResources().getConfiguration();
            hostContext.applyOverrideConfiguration(config);
            context = hostContext;
        }

        return AppCompatResources.getDrawable(context, resId);
    }
}
