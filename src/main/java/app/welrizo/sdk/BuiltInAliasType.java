/*
 * Enumerates sixteen built-in alias types, FIRST through PIN. getEntries returns them in
 * declaration order from a list cached at class load.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum BuiltInAliasType {
    FIRST,
    LAST,
    CAPTCHA,
    URL,
    RICH_TEXT,
    TEXT,
    IMAGE,
    VIDEO,
    FILES,
    COLOR,
    DATE,
    TIME,
    NOW,
    TIMESTAMP,
    UUID,
    PIN;

    public static EnumEntries<BuiltInAliasType> getEntries() {
        return ENTRIES;
    }

    /**
     * Reordering the constants changes both ordinal() and the order of this list.
     */
    private static final EnumEntries<BuiltInAliasType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
