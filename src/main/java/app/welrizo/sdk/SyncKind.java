/*
 * Names the high-level entity a sync deals with, clip, document or template, offering the
 * constants as a cached Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** High-level sync entity type. */
public enum SyncKind {
    CLIP,
    DOC,
    TEMPLATE;

    private static final EnumEntries<SyncKind> entries = EnumEntriesKt.enumEntries(values());

    /**
     * Returns the same list built at class load on every call.
     */
    public static EnumEntries<SyncKind> getEntries() {
        return entries;
    }

    public static final SyncKind.Companion Companion = new SyncKind.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
