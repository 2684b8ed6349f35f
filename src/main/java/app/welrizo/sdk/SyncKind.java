package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** High-level sync entity type. */
public enum SyncKind {
    /**
     * Constant order determines ordinal() and the order of getEntries().
     */
    CLIP,
    DOC,
    TEMPLATE;

    /**
     * One shared list, made once from values() when the class loads.
     */
    private static final ExtraList<SyncKind> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<SyncKind> getEntries() {
        return entries;
    }

    public static final SyncKind.Companion Companion = new SyncKind.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
