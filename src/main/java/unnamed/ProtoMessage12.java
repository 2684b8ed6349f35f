/*
 * Protobuf-lite message registered with its default instance when the class loads. dynamicMethod
 * answers runtime requests by MethodToInvoke ordinal. Ordinal 0 reports the message as
 * initialized, 2 builds message info, 3 creates a new instance, 4 creates a builder and 5 returns
 * the default instance. Any other ordinal returns null.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage12 extends GeneratedMessageLite {
    private static final ProtoMessage12 DEFAULT_INSTANCE = new ProtoMessage12();

    private Internal.ProtobufList unknownFields = emptyProtobufList();


    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the instance being registered is never null.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage12.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", GeneratedMessageLite.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage12();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
