/*
 * Lists five capture sources, from CLIPBOARD_MONITOR to SHORTCUT. getEntries returns them in
 * declaration order from a cached list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CaptureSource {
    CLIPBOARD_MONITOR,
    SMS,
    SCREENSHOT,
    SYSTEM_SHARE,
    SHORTCUT;

    public static EnumEntries<CaptureSource> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<CaptureSource> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
