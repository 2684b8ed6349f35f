/*
 * Offers four cleanup modes: ALL, AGE, COUNT and FILTER. getEntries exposes them in this order
 * through a list built once at class load.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CleanupMode {
    ALL,
    AGE,
    COUNT,
    FILTER;

    public static EnumEntries<CleanupMode> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<CleanupMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
