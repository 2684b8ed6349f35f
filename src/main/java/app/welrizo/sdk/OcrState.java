package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumEntryList;
import unnamed.EnumWrapperFactory;

/**
 * The entries list is built once from values() when the class initializes and is returned by
 * getEntries().
 */
public enum OcrState {
    OFF,
    READY,
    NEEDS_SETUP;

    public static final Companion Companion = new Companion(null);

    private static final EnumEntryList entries$delegate;

    static {
        entries$delegate = EnumWrapperFactory.wrapEnums(values());
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public static EnumEntryList getEntries() {
        return entries$delegate;
    }

}
