/*
 * Turns a language code into a name to show in a given UI locale.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class LocaleDisplayNames {
    /**
     * Looks first for the first LanguageEntry in FormFieldFactory.languageOptions whose tag equals
     * the code and returns its displayName. Failing that, it asks Locale for the name, e.g. "fr"
     * in an English UI gives "French". If that name is blank or just echoes the code, the code
     * itself comes back. Null arguments throw NullPointerException.
     */
    public static final String getLanguageDisplayName(String languageCode, Locale uiLocale) {
        languageCode.getClass();
        uiLocale.getClass();
        ArrayList languageOptions = FormFieldFactory.languageOptions(uiLocale);
        int size = languageOptions.size();
        Object match = null;
        int i = 0;
        while (true) {
            if (i < size) {
                Object next = languageOptions.get(i);
                i++;
                if (ViewDragCallback.areEqual(((LanguageEntry) next).languageTag, languageCode)) {
                    match = next;
                    break;
                }
            } else {
                break;
            }
        }
        LanguageEntry languageEntry = (LanguageEntry) match;
        if (languageEntry != null) {
            return languageEntry.displayName;
        }
        String displayName = Locale.forLanguageTag(languageCode).getDisplayName(uiLocale);
        displayName.getClass();
        if (StringUtils.isBlank(displayName) || displayName.equals(languageCode)) {
            return languageCode;
        }
        return displayName;
    }
}
