/*
 * Classifies a synced item as a clip, a document or a template, and exposes the three constants
 * through a Kotlin entries list.
 */
package app.welrizo.sdk;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/** Sync item kind. */
public enum SyncItemKind {
    CLIP,
    DOC,
    TEMPLATE;

    private static final EnumEntries<SyncItemKind> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SyncItemKind> getEntries() {
        return entries;
    }

    /**
     * Empty companion singleton; the marker argument of its public constructor is unused.
     */
    public static final SyncItemKind.Companion Companion = new SyncItemKind.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
