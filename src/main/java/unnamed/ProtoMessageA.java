/*
 * Protobuf lite message holding one repeated field. dynamicMethod answers the runtime's requests
 * by MethodToInvoke ordinal, and the static block registers the shared default instance.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageA extends GeneratedMessageLite {

    private static final ProtoMessageA DEFAULT_INSTANCE;
    private Internal.ProtobufList entries = emptyProtobufList();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke protoTag, Object other, Object other2) {
        // Ordinal 0 always reports the message as initialized. 2 builds the message info, 3 makes
        // a new instance, 4 makes a builder over the default instance and 5 returns the default;
        // other ordinals yield null.
        switch (protoTag.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final ProtoMessageA defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", new Object[]{"", GeneratedMessageLite.class});
            }
            case 3: {
                return new ProtoMessageA();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoMessageA.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageA.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    static {
        // The default instance is created before it is registered, so a lookup by class finds it.
        DEFAULT_INSTANCE = new ProtoMessageA();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageA.class, ProtoMessageA.DEFAULT_INSTANCE);
    }
}
