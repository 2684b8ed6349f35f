/*
 * Lists four ways an item can be used: window, alias, search bar, or drag.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UseMethod {
    WINDOW,
    ALIAS,
    SEARCH_BAR,
    DRAG;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        private Companion() {
        }
    }

    public static final UseMethod.Companion Companion = new UseMethod.Companion();
}
