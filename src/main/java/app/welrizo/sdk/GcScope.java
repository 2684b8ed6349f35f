/*
 * Enumerates two scopes, CLIPS_ONLY and ALL, and follows the Kotlin enum shape with a cached
 * entries list and a Companion object.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum GcScope {
    CLIPS_ONLY,
    ALL;

    /**
     * Built once from values(), so getEntries returns the same list every time.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker is ignored; it only gives this public constructor a distinct signature, and
         * the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
