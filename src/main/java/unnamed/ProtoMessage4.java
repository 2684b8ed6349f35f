/*
 * Protobuf-lite message with one repeated field list, whose runtime hooks are served by
 * dynamicMethod. The static block builds and registers a default instance. The message-info,
 * builder, default-instance and parser branches all reuse it.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage4 extends GeneratedMessageLite {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Internal.ProtobufList fields;

    static {
        DEFAULT_INSTANCE = new ProtoMessage4();
        // Registration lets the protobuf runtime find the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage4() {
        this.fields = GeneratedMessageLite.emptyProtobufList();
    }

    @Override  // unnamed.GeneratedMessageBase2
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        // Branches follow MethodToInvoke ordinals: 0 memoized initialization, 2 message info, 3
        // new instance, 4 builder, 5 default instance, 6 parser.
        switch(method.ordinal()) {
            case 0: {
                // Always 1, so the message is reported as initialized.
                return (byte)1;
            }
            case 2: {
                Object[] objects = {""};
                return newMessageInfo(ProtoMessage4.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoMessage4.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the recheck under the lock keeps two threads from creating separate parsers.
                Parser parser = ProtoMessage4.PARSER;
                if(parser == null) {
                    synchronized(ProtoMessage4.class) {
                        parser = ProtoMessage4.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoMessage4.DEFAULT_INSTANCE);
                            ProtoMessage4.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }
}
