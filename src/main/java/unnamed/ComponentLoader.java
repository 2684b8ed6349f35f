package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Runs an action each time the app switches between light and dark mode (EdgeHandleController
 * repaints its handle in the new theme's colour).
 */
public final class ComponentLoader {
    private ComponentLoader() {
    }

    public static void load(Context context, Action onThemeChanged) {
        final int[] nightMode = {context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK};
        context.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                int mode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (mode != nightMode[0]) {
                    nightMode[0] = mode;
                    onThemeChanged.invoke();
                }
            }

            @Override
            public void onLowMemory() {
            }
        });
    }
}
