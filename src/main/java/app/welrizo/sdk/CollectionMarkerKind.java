/*
 * Lists the four kinds of marker a collection can carry, from NONE through COLOR and GLYPH to
 * BUILTIN_ICON.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum CollectionMarkerKind {
    NONE,
    COLOR,
    GLYPH,
    BUILTIN_ICON;

    /**
     * Created once at class load from values(), in declaration order, and shared by every
     * getEntries call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion;

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        Companion = new Companion(null);
    }
}
