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
import java.util.Iterator;
import java.util.Locale;

public abstract class LocaleUtils {
    public static volatile LocaleList defaultLocales = LocaleList.getDefault();

    public static ArrayList toLocaleArrayList(LocaleList localeList) {
        f23 range = MathUtils.until(0, localeList.size());
        ArrayList<Locale> arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (((g23) iterator).Z) {
            arrayList.add(localeList.get(((g23) iterator).nextInt()));
        }
        return arrayList;
    }

    public static void applyAppLocales(Context context) {
        Context appContext = context.getApplicationContext();
        ArrayList<Locale> arrayList = LocaleUtils.getAppLocales(appContext);
        ArrayList<Locale> arrayList2;
        if (Build.VERSION.SDK_INT >= 33) {
            LocaleManager locale = appContext.getSystemService(LocaleManager.class);
            LocaleList value = locale.getSystemLocales();
            arrayList2 = LocaleUtils.toLocaleArrayList(value);
        } else {
            LocaleList value = Resources.getSystem().getConfiguration().getLocales();
            arrayList2 = LocaleUtils.toLocaleArrayList(value);
        }
        // App locales first, then system locales, without duplicates; English if both are empty
        Collection collection = CollectionUtils.toList(CollectionUtils.distinct(CollectionUtils.plus(arrayList, arrayList2)));
        Locale[] localeArray = (Locale[]) (collection.isEmpty() ? CollectionUtilsKt.singletonList(Locale.ENGLISH) : collection).toArray(new Locale[0]);
        Locale[] finalLocales = Arrays.copyOf(localeArray, localeArray.length);
        LocaleList localeList = new LocaleList(finalLocales);

        defaultLocales = localeList;
        if (!ViewDragCallback.areEqual(LocaleList.getDefault(), localeList)) {
            LocaleList.setDefault(localeList);
        }
        Resources res = appContext.getResources();
        if (!ViewDragCallback.areEqual(res.getConfiguration().getLocales(), localeList)) {
            Configuration config = res.getConfiguration();
            Configuration updated = new Configuration(config);
            updated.setLocales(localeList);
            res.updateConfiguration(updated, res.getDisplayMetrics());
        }
    }

    public static ArrayList getAppLocales(Context context) {
        ArrayList<Locale> result;
        int version = Build.VERSION.SDK_INT;
        if (version >= 33) {
            LocaleManager locale = context.getSystemService(LocaleManager.class);
            LocaleList value = locale.getApplicationLocales();
            result = LocaleUtils.toLocaleArrayList(value);
        } else {
            AppLocales value;
            if (version >= 33) {
                Object localeManager = AppLocaleStore.getLocaleManager();
                if (localeManager != null) {
                    LocaleList platformList = LocaleManagerBridge.getApplicationLocales(localeManager);
                    value = new AppLocales(new PlatformLocales(platformList));
                } else {
                    value = AppLocales.EMPTY;
                }
            } else {
                value = AppLocaleStore.requestedLocales;
                if (value == null) {
                    value = AppLocales.EMPTY;
                }
            }
            int localeCount = value.getLocaleCount();
            f23 indices = MathUtils.until(0, localeCount);
            ArrayList<Locale> arrayList = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (((g23) iterator).Z) {
                Locale locale = value.getLocale(((g23) iterator).nextInt());
                if (locale != null) {
                    arrayList.add(locale);
                }
            }

            result = arrayList;
        }
        return result;
    }
}
