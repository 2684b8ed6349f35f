/*
 * Lists the four outcomes of an upsert: not found, inserted, updated, or no change.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpsertResult {
    NOT_FOUND,
    INSERTED,
    UPDATED,
    NO_CHANGE;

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

    public static final UpsertResult.Companion Companion = new UpsertResult.Companion();
}
