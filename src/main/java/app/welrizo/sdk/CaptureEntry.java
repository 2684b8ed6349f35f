/*
 * Distinguishes two capture entries, BACKGROUND and FOREGROUND. getEntries returns both from a
 * list built once from values().
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CaptureEntry {
    BACKGROUND,
    FOREGROUND;

    public static EnumEntries<CaptureEntry> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<CaptureEntry> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
