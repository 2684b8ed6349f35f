/*
 * A protobuf-lite message with one repeated field, items, connected to GeneratedMessageLite
 * through the dynamicMethod switch. The static initializer registers the shared default instance,
 * which both parseFrom and the lazily built parser start from.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;


import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageLite {
    private Internal.ProtobufList items = emptyProtobufList();
    private static volatile Parser PARSER = null;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: 0 reports the message as
        // initialized, 2 supplies message info, 3 a new instance, 4 wraps the default instance in
        // a DescriptorBuilderImpl, 5 the default instance and 6 the parser; any other ordinal
        // throws NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "" });
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field creates the parser once,
                // even when several threads reach this point together.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser p = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                            return p;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Returns the backing list itself, which starts as an empty protobuf list.
     */
    public final List getItems() {
        return items;
    }
}
