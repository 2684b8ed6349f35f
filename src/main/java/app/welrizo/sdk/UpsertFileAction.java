/*
 * Lists what an upsert does with its file: nothing, move, copy or link, with an entries list and
 * an empty companion.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpsertFileAction {
    NONE,
    MOVE,
    COPY,
    LINK;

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

    public static final UpsertFileAction.Companion Companion = new UpsertFileAction.Companion();
}
