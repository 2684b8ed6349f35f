package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/** Transfer direction from local user perspective. */
public enum TransferDirection {
    /**
     * Constant order determines ordinal() and the position in getEntries().
     */
    SEND,
    RECEIVE;

    /**
     * One list made at class load and returned on every call.
     */
    private static final ExtraList<TransferDirection> entries = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList<TransferDirection> getEntries() {
        return entries;
    }

    public static final TransferDirection.Companion Companion = new TransferDirection.Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
