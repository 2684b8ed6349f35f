package app.welrizo.sdk;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumWrapperFactory;
import unnamed.ExtraList;

/**
 * Connection states for the MQTT link, with a shared entries list.
 */
public enum MqttConnectionState {
    CONNECTED,
    CONNECTING,
    DISCONNECTED;

    public static final Companion Companion = new Companion(null);
    /**
     * values() is wrapped once at class initialization, so getEntries returns this same list on
     * every call.
     */
    private static final ExtraList ENTRIES = EnumWrapperFactory.wrapEnums(values());

    public static ExtraList getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
