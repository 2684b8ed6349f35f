/*
 * Enumerates CLOUD_SYNC and NEARBY, with an entries list built once from values() at class load.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum SkippedReason {
    CLOUD_SYNC,
    NEARBY;

    public static final Companion Companion = new Companion(null);
    // Cached enum entries
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(SkippedReason.values());

    /**
     * Returns the cached field, so each call hands back the same list object.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
