/*
 * Holds an Android LocaleList and delegates equals, hashCode and toString to it, so two wrappers
 * compare equal exactly when their lists do.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleWrapper {
    public final LocaleList localeList;

    public LocaleWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    public boolean equals(Object obj) {
        return this.localeList.equals(((LocaleWrapper) obj).localeList);
    }

    public int hashCode() {
        return this.localeList.hashCode();
    }

    public String toString() {
        return this.localeList.toString();
    }
}
