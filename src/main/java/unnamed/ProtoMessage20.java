/*
 * Protobuf lite message with three int fields, zbd, zbe and zbf, whose layout reaches the runtime
 * through newMessageInfo. dynamicMethod dispatches on the MethodToInvoke ordinal. It returns the
 * initialized state, the message info, a fresh instance, a ProtoBuilderBase, or the default
 * instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage20 extends GeneratedMessageLite {
    private int zbd;
    private static final ProtoMessage20 DEFAULT_INSTANCE = new ProtoMessage20();
    private int zbe;
    private int zbf;

    static {
        // DEFAULT_INSTANCE is assigned before this block runs, because static initializers run in
        // textual order, so registration never sees null.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage20.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object newMessageToParse, Object newMessageToParse2) {
        Object[] newInstance;
        ProtoMessage20 defaultInstance;
        switch (i.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialized flag, and 1 reports the message as
                // initialized.
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                newInstance = new Object[] { "", "", "" };
                defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", newInstance);
            case 3:
                return new ProtoMessage20();
            case 4:
                return new ProtoBuilderBase(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
