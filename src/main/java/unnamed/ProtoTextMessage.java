/*
 * Protobuf-lite message with two string fields, title and text. dynamicMethod answers the
 * runtime's requests by ordinal: 0 returns byte 1, 2 the message schema, 3 a new empty instance, 4
 * a DescriptorBuilderImpl builder and 5 the shared default instance, while 1 and any other request
 * return null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoTextMessage extends GeneratedMessageLite {
    private static final ProtoTextMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private String text_;
    private String title_;

    static {
        ProtoTextMessage defaultInstance = new ProtoTextMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoTextMessage.class, defaultInstance);
    }

    public ProtoTextMessage() {
        // Both fields start as empty strings rather than null.
        this.title_ = "";
        this.text_ = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(ProtoTextMessage.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new ProtoTextMessage();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoTextMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoTextMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
