package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Sync item kind. */
public enum SyncItemKind {
    /**
     * Declaration order sets ordinal() and the position in getEntries().
     */
    CLIP,
    DOC,
    TEMPLATE;

    /**
     * Built a single time from values() and returned on every call.
     */
    private static final ExtraList<SyncItemKind> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncItemKind> getEntries() {
        return entries;
    }

    public static final SyncItemKind.Companion Companion = new SyncItemKind.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
