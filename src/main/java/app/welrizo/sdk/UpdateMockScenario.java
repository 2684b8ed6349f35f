/*
 * Lists four update outcomes a mock can simulate: update available, forced update, up to date, or
 * platform withdrawn.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateMockScenario {
    UPDATE_AVAILABLE,
    FORCED_UPDATE,
    UP_TO_DATE,
    PLATFORM_WITHDRAWN;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        private Companion() {
        }
    }

    public static final UpdateMockScenario.Companion Companion = new UpdateMockScenario.Companion();
}
