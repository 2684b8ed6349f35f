/*
 * Lists five origins an upsert can come from: user capture, cloud import, nearby import, restore,
 * or internal.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpsertSource {
    USER_CAPTURE,
    CLOUD_IMPORT,
    NEARBY_IMPORT,
    RESTORE,
    INTERNAL;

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

    public static final UpsertSource.Companion Companion = new UpsertSource.Companion();
}
