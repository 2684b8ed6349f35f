/*
 * Enum with eight clip content types, PLAIN_TEXT through CODE, in declaration order. getEntries
 * returns a Kotlin EnumEntries list built once from values(), and the Companion holds no state.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum ClipContentType {
    PLAIN_TEXT,
    RICH_TEXT,
    FILES,
    COLOR,
    URL,
    IMAGE,
    VIDEO,
    CODE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
