/*
 * Declares four activity categories as a plain enum; getEntries returns them as a list, and the
 * companion object has no members.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ActivityCategory {
    COLLECT,
    SYNC,
    USE,
    MANAGE;

    public static EnumEntries<ActivityCategory> getEntries() {
        return ENTRIES;
    }

    /**
     * Built once from values() when the class loads, so getEntries returns this same list in
     * declaration order every time.
     */
    private static final EnumEntries<ActivityCategory> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
