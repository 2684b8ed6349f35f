/*
 * Enumerates three states, OFF, READY and NEEDS_SETUP; the static initializer builds the Kotlin
 * EnumEntries list once from values(), and getEntries returns that same list on each call.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum OcrState {
    OFF,
    READY,
    NEEDS_SETUP;

    public static final Companion Companion = new Companion(null);

    private static final EnumEntries entries$delegate;

    static {
        entries$delegate = EnumEntriesKt.enumEntries(values());
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static EnumEntries getEntries() {
        return entries$delegate;
    }

}
