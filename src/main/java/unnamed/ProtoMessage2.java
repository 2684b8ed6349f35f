package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.util.List;

public final class ProtoMessage2 extends GeneratedMessageBase2 {
    private IndexedList items = EmptyLists.EMPTY;
    private static volatile MessageParser PARSER = null;
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    static {
        GeneratedMessageBase2.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage2 parseFrom(byte[] data, SingletonHolder3 registry) throws zzaeh {
        return (ProtoMessage2) GeneratedMessageBase2.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "" });
            case 3:
                return new ProtoMessage2();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    java.lang.Class clazz = ProtoMessage2.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser p = new LazyParser(DEFAULT_INSTANCE);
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

    public final List getItems() {
        return items;
    }
}
