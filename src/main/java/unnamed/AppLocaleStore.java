package unnamed;

import android.app.LocaleManager;
import android.os.Build;

/**
 * The app's own locale choice: the locales requested in the app before Android 13 (null until one
 * is chosen), and the platform LocaleManager that holds them from Android 13 on.
 */
public abstract class AppLocaleStore {
    public static volatile AppLocales requestedLocales;

    public static Object getLocaleManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return null;
        }
        return TypefaceFileUtil.getApplication().getSystemService(LocaleManager.class);
    }
}
