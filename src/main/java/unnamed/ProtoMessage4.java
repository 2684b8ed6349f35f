package unnamed;

public final class ProtoMessage4 extends GeneratedMessageBase2 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private IndexedList fields;

    static {
        DEFAULT_INSTANCE = new ProtoMessage4();
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage4() {
        this.fields = EmptyProtoList.INSTANCE;
    }

    @Override  // unnamed.GeneratedMessageBase2
    public final Object dynamicMethod(int method) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {""};
                return new MessageInfo(ProtoMessage4.DEFAULT_INSTANCE, "", objects);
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
                MessageParser parser = ProtoMessage4.PARSER;
                if(parser == null) {
                    synchronized(ProtoMessage4.class) {
                        parser = ProtoMessage4.PARSER;
                        if(parser == null) {
                            parser = new LazyParser(ProtoMessage4.DEFAULT_INSTANCE);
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
