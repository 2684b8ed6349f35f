/*
 * Builds the app's effective locale list and installs it process-wide. applyAppLocales puts the
 * locales chosen for the app ahead of the system locales, drops duplicates and falls back to
 * English. It then stores the result in defaultLocales, the LocaleList process default and the
 * application Resources configuration. getAppLocales reads the per-app choice from LocaleManager
 * on API 33 and above, and from AppLocaleStore.requestedLocales on older releases.
 * toLocaleArrayList copies a LocaleList into an ArrayList for both methods.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocaleUtils {
    /**
     * Starts as the platform default when the class loads. It is volatile so other threads see the
     * list last written by applyAppLocales.
     */
    public static volatile LocaleList defaultLocales = LocaleList.getDefault();

    public static ArrayList toLocaleArrayList(LocaleList localeList) {
        ArrayList<Locale> arrayList = new ArrayList<>(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            arrayList.add(localeList.get(i));
        }
        return arrayList;
    }

    public static void applyAppLocales(Context context) {
        // Works on the application context, so the application-wide Resources are updated rather
        // than those of one activity.
        Context appContext = context.getApplicationContext();
        ArrayList<Locale> arrayList = LocaleUtils.getAppLocales(appContext);
        ArrayList<Locale> arrayList2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager locale = appContext.getSystemService(LocaleManager.class);
            LocaleList value = locale.getSystemLocales();
            arrayList2 = LocaleUtils.toLocaleArrayList(value);
        } else {
            // Resources.getSystem() gives the system configuration, which any locale override in
            // the app's own resources does not affect.
            LocaleList value = Resources.getSystem().getConfiguration().getLocales();
            arrayList2 = LocaleUtils.toLocaleArrayList(value);
        }
        // App locales first, then system locales, without duplicates; English if both are empty
        Collection collection = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(arrayList, arrayList2)));
        Locale[] localeArray = (Locale[]) (collection.isEmpty() ? CollectionUtilsKt.singletonList(Locale.ENGLISH) : collection).toArray(new Locale[0]);
        Locale[] finalLocales = Arrays.copyOf(localeArray, localeArray.length);
        LocaleList localeList = new LocaleList(finalLocales);

        defaultLocales = localeList;
        // Both updates below are skipped when the current value already equals the new list.
        if (!Intrinsics.areEqual(LocaleList.getDefault(), localeList)) {
            LocaleList.setDefault(localeList);
        }
        Resources res = appContext.getResources();
        if (!Intrinsics.areEqual(res.getConfiguration().getLocales(), localeList)) {
            Configuration config = res.getConfiguration();
            // The change is made on a copy of the current configuration, so only the locales
            // differ when updateConfiguration applies it.
            Configuration updated = new Configuration(config);
            updated.setLocales(localeList);
            res.updateConfiguration(updated, res.getDisplayMetrics());
        }
    }

    public static ArrayList getAppLocales(Context context) {
        ArrayList<Locale> result;
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager locale = context.getSystemService(LocaleManager.class);
            LocaleList value = locale.getApplicationLocales();
            result = LocaleUtils.toLocaleArrayList(value);
        } else {
            AppLocales value;
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                Object localeManager = AppLocaleStore.getLocaleManager();
                if (localeManager != null) {
                    LocaleList platformList = ((LocaleManager) localeManager).getApplicationLocales();
                    value = new AppLocales(new LocaleWrapper(platformList));
                } else {
                    value = AppLocales.EMPTY;
                }
            } else {
                // Below API 33 the choice comes from AppLocaleStore.requestedLocales, falling back
                // to AppLocales.EMPTY when that is null.
                value = AppLocaleStore.requestedLocales;
                if (value == null) {
                    value = AppLocales.EMPTY;
                }
            }
            int localeCount = value.getLocaleCount();
            ArrayList<Locale> arrayList = new ArrayList<>();
            for (int i = 0; i < localeCount; i++) {
                Locale locale = value.getLocale(i);
                // Null entries from getLocale are skipped, so the result may hold fewer than
                // localeCount locales.
                if (locale != null) {
                    arrayList.add(locale);
                }
            }

            result = arrayList;
        }
        return result;
    }
}
