/*
 * A protobuf-lite message with one float field and two string fields, each string defaulting to
 * empty. A shared default instance is registered when the class loads. dynamicMethod answers the
 * runtime's requests for it by the ordinal of the requested operation.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class FloatStringMessage extends GeneratedMessageLite {
    private static final FloatStringMessage DEFAULT_INSTANCE = new FloatStringMessage();
    private float floatValue;
    private String text = "";
    private String extraText = "";
    
    static {
        GeneratedMessageLite.registerDefaultInstance(FloatStringMessage.class, DEFAULT_INSTANCE);
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Ordinal 2 builds the message schema, 3 creates a fresh instance, 4 creates a builder
        // over the default, and 5 returns the shared default.
        switch ((i.ordinal())) {
            case 0: {
                // Ordinal 0 reports the message as initialized. Ordinal 1 stores nothing and
                // returns null.
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new FloatStringMessage();
            }
            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
