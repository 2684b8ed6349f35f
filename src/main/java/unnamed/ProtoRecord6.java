/*
 * Protobuf-lite message with two enum fields, kind and status, each with a presence bit in
 * bitField0_. The protobuf runtime drives it through dynamicMethod for its schema, new instances,
 * builders, the default instance and a lazily built parser. The accessors keep values zero-based
 * in storage but take and return them one-based, and read unknown stored numbers as 1.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord6 extends GeneratedMessageLite {
    private static final ProtoRecord6 DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser PARSER;
    /**
     * Bit 1 is set by setKind and bit 2 by setStatus.
     */
    private int bitField0_;
    private int kind_;
    private int status_;

    static {
        ProtoRecord6 defaultInstance = new ProtoRecord6();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up this class's default instance.
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord6.class, defaultInstance);
    }

    public ProtoRecord6() {
        this.kind_ = 0;
        this.status_ = 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        com.google.protobuf.Parser parser;
        // Branches on the ordinal of the runtime's request: 0 returns byte 1, 3 a new empty
        // message, 4 a SetterBuilder, 5 the shared default instance and 6 the parser.
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return newMessageInfo(ProtoRecord6.DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE});
            }
            case 3: {
                return new ProtoRecord6();
            }
            case 4: {
                return new SetterBuilder(ProtoRecord6.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoRecord6.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked lazy creation: the volatile field is reread under the class lock
                // so racing threads share one parser.
                com.google.protobuf.Parser cached = ProtoRecord6.PARSER;
                if(cached == null) {
                    synchronized(ProtoRecord6.class) {
                        parser = ProtoRecord6.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ProtoRecord6.DEFAULT_INSTANCE);
                            ProtoRecord6.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cached;
            }
            default: {
                throw null;
            }
        }
    }

    public final int getKind() {
        int kind = this.kind_;
        // Stored 0 to 4 read as 1 to 5; any other stored value reads as 1.
        if(kind == 0) {
            return 1;
        }
        if(kind == 1) {
            return 2;
        }
        if(kind == 2) {
            return 3;
        }
        if(kind == 3) {
            return 4;
        }
        if(kind == 4) {
            return 5;
        }
        return 1;
    }

    public final int getStatus() {
        // Stored 0 to 2 read as 1 to 3; any other stored value reads as 1.
        int status = this.status_;
        if(status == 0) {
            return 1;
        }
        if(status == 1) {
            return 2;
        }
        return status == 2 ? 3 : 1;
    }

    public static SetterBuilder newBuilder() {
        return (SetterBuilder)ProtoRecord6.DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKind(int kind) {
        // Stores one less than given: setKind(3) stores 2, and getKind then returns 3.
        this.kind_ = kind - 1;
        this.bitField0_ |= 1;
    }

    public final void setStatus(int status) {
        this.status_ = status - 1;
        this.bitField0_ |= 2;
    }
}
