/*
 * Lists three reasons an update can be unsupported: platform not served, platform withdrawn, or no
 * channel for the build.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnsupportedReason {
    PLATFORM_NOT_SERVED,
    PLATFORM_WITHDRAWN,
    NO_CHANNEL_FOR_BUILD;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so getEntries keeps declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        private Companion() {
        }
    }

    public static final UnsupportedReason.Companion Companion = new UnsupportedReason.Companion();
}
