package app.welrizo.sdk;

import unnamed.ConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

public enum RegistryChannel {
    STAGING,
    PRODUCTION;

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
