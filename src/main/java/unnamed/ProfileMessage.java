/*
 * Protobuf-lite message whose default instance is registered at class load. dynamicMethod gives
 * the runtime its field layout, fresh instances, a ProtoMessageBuilder and the shared default.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProfileMessage extends GeneratedMessageLite {
    private static final ProfileMessage DEFAULT_INSTANCE = new ProfileMessage();
    private int zbd;
    private Object zbf;
    private MessagePair zbg;
    private int zbe = 0;
    /**
     * Starts as the shared FrozenLinkedHashMap.EMPTY rather than a new map for each instance.
     */
    private FrozenLinkedHashMap zbm = FrozenLinkedHashMap.EMPTY;
    private String zbh = "";
    private String zbi = "";
    private String zbj = "";
    private ByteString zbk = ByteString.EMPTY;
    /**
     * Initializers run top to bottom, so zbl and zbn copy zbk after it is set, and all three start
     * as the same ByteString.EMPTY.
     */
    private ByteString zbl = zbk;
    private ByteString zbn = zbl;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProfileMessage.class, DEFAULT_INSTANCE);
    }

    // Answers the message runtime's requests by operation index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object cb, Object cb2) {
        int i1 = i.ordinal();
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(DEFAULT_INSTANCE);
                }
                return new ProfileMessage();
            }
            // Layout data passed to newMessageInfo: name strings mixed with nested message classes
            // and StringDefaults2.DEFAULT_STRING_PAIR, read against the default instance.
            Object[] objects = {"", "", "", "", "", "", LiteFloatMessage.class, "", FloatStringMessage.class, LiteStringMessage.class, "",
                    StringDefaults2.DEFAULT_STRING_PAIR, "", SettingsMessage9.class, "", ""};
            ProfileMessage defaultInstance = DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }
        // Ordinal 0 answers 1, which marks the message initialized; unlisted ordinals such as 1
        // and 6 return null.
        return (byte) 1;
    }
}
