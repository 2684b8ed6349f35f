/*
 * Wraps an Android LocaleList in a LocaleWrapper to hold an app's ordered locale preferences.
 * fromLanguageTags parses a comma-separated tag string into an instance, and EMPTY is the shared
 * zero-locale value. Lookups, count, hash and text all read through to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    /**
     * Shared instance with no locales, built once at class load and returned for null or empty
     * input.
     */
    public static final AppLocales EMPTY;
    public final LocaleWrapper list;

    static {
        Locale[] locales = new Locale[0];
        LocaleList localeList = new LocaleList(locales);
        EMPTY = new AppLocales(new LocaleWrapper(localeList));
    }

    public AppLocales(LocaleWrapper list) {
        this.list = list;
    }

    public final Locale getLocale(int index) {
        return list.localeList.get(index);
    }

    public final int getLocaleCount() {
        return list.localeList.size();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is decided by the wrapper's equals, while hashCode below reads the inner
        // LocaleList.
        if (!(obj instanceof AppLocales) || !list.equals(((AppLocales) obj).list)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return list.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return list.localeList.toString();
    }

    public static AppLocales fromLanguageTags(String tagsString) {
        if (tagsString == null || tagsString.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty pieces, so "en," yields two entries, the second
        // parsed from an empty tag.
        String[] split = tagsString.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            localeArr[i] = Locale.forLanguageTag(split[i]);
        }
        // Android's LocaleList rejects repeated locales, so input such as "en,en" throws
        // IllegalArgumentException here.
        LocaleList localeList = new LocaleList(localeArr);
        return new AppLocales(new LocaleWrapper(localeList));
    }
}
