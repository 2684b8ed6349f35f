/*
 * Lists two quick-input modes, DEFAULT and SEARCH_BAR. The entries field wraps values() once in a
 * Kotlin EnumEntries list, and getEntries returns that same list on each call.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum QuickInputMode {
    DEFAULT,
    SEARCH_BAR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
