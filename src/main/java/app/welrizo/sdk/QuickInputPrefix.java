/*
 * Lists eight prefix choices, from COLON to SEMICOLON. getEntries returns one Kotlin EnumEntries
 * list, built from values() when the class loads, so its order is the declaration order.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum QuickInputPrefix {
    COLON,
    BACKTICK,
    TILDE,
    BANG,
    DASH,
    COMMA,
    PERIOD,
    SEMICOLON;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
