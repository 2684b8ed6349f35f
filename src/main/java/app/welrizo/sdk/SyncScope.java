/*
 * Chooses between broadcast and targeted scope for a direct outbound transfer, with both constants
 * also exposed as a cached Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Sync scope for direct outbound transfers. */
public enum SyncScope {
    BROADCAST,
    TARGETED;

    /**
     * Order follows the declaration, so BROADCAST comes first at index zero.
     */
    private static final EnumEntries<SyncScope> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncScope> getEntries() {
        return entries;
    }

    public static final SyncScope.Companion Companion = new SyncScope.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
