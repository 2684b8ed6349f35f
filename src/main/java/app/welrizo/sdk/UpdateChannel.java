/*
 * Lists the five distribution channels an update can come through, with an entries list and an
 * empty companion.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateChannel {
    DIRECT,
    APP_STORE,
    MS_STORE,
    GOOGLE_PLAY,
    SETAPP;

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

    public static final UpdateChannel.Companion Companion = new UpdateChannel.Companion();
}
