/*
 * Names the three kinds of live sync activity, push, pull and delete, and offers them as a Kotlin
 * entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Live sync activity direction. */
public enum SyncActivityKind {
    PUSH,
    PULL,
    DELETE;

    /**
     * Filled once from values() at class load; getEntries hands back this same list in declaration
     * order.
     */
    private static final EnumEntries<SyncActivityKind> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncActivityKind> getEntries() {
        return entries;
    }

    public static final SyncActivityKind.Companion Companion = new SyncActivityKind.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
