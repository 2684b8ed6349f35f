package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * entries is built once at class load from values(), keeping declaration order.
 */
public enum QuickInputProcessingMode {
    STREAMING,
    WINDOWED;

    private static final ExtraList entries = EnumWrapperFactory.wrapEnums(values());
    public static final Companion Companion = new Companion(null);

    public static ExtraList getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
