/*
 * Gives two strategies, REPLACE and AUTO_SUFFIX, for an alias conflict. getEntries returns both in
 * that order from a list built once.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum AliasConflictStrategy {
    REPLACE,
    AUTO_SUFFIX;

    public static EnumEntries<AliasConflictStrategy> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<AliasConflictStrategy> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The companion has no members; its marker constructor only forwards to the private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
