package app.welrizo.clipboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Constants are listed in declaration order; getEntries returns them in that same order.
 */
public enum ClipFileType {
    UNKNOWN,
    FILE,
    DIRECTORY,
    SYMLINK;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
