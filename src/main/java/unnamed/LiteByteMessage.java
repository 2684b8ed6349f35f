/*
 * Protobuf-lite message with a byte flag and unknown-field bytes. dynamicMethod answers by the
 * ordinal of the requested operation: 2 builds message info, 3 creates a new instance, 4 gives a
 * DescriptorBuilderImpl over the default, and 5 returns the default.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteByteMessage extends GeneratedMessageLite {
    private static final LiteByteMessage DEFAULT_INSTANCE;
    private byte flag;
    private ByteString unknownFields;

    static {
        LiteByteMessage defaultInstance = new LiteByteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteByteMessage.class, defaultInstance);
    }

    public LiteByteMessage() {
        // Starts at 2, a value that the fallback branch of dynamicMethod never writes.
        this.flag = 2;
        this.unknownFields = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        Object res;
        int i2 = method.ordinal();
        if (i2 == 0) {
            res = Byte.valueOf(this.flag);
        } else if (i2 == 2) {
            Object[] objects = new Object[2];
            objects[0] = "";
            objects[1] = ProtoSettingsMessage3.class;
            res = newMessageInfo(DEFAULT_INSTANCE, "", objects);
        } else if (i2 == 3) {
            res = new LiteByteMessage();
        } else if (i2 == 4) {
            res = new DescriptorBuilderImpl(DEFAULT_INSTANCE);
        } else if (i2 != 5) {
            // Any ordinal not handled above records 1 if arg is non-null and 0 if it is null, then
            // returns null; ordinal 0 reads the value back.
            byte oldRaw = arg == null ? (byte)0 : (byte)1;
            this.flag = oldRaw;
            res = null;
        } else {
            res = DEFAULT_INSTANCE;
        }
        return res;
    }
}
