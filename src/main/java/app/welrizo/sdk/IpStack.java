/*
 * Names three IP stack choices, V4, V6 and BOTH, and keeps them in ENTRIES, an EnumEntries list
 * built from values() in declaration order. The companion class holds nothing.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum IpStack {
    V4,
    V6,
    BOTH;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() { return ENTRIES; }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
