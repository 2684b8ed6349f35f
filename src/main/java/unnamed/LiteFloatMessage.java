/*
 * Protobuf-lite message holding a bit field and a float; its default instance is registered when
 * the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteFloatMessage extends GeneratedMessageLite {
    private static final LiteFloatMessage DEFAULT_INSTANCE;
    private int bitField;
    private float value;

    static {
        LiteFloatMessage defaultInstance = new LiteFloatMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteFloatMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        Object res;
        int i2 = method.ordinal();
        // Ordinal 0 always answers 1, whatever the field contents.
        if(i2 == 0) {
            res = (byte) 1;
        }
        else if(i2 == 2) {
            Object[] objects = new Object[2];
            objects[0] = "";
            objects[1] = "";
            res = newMessageInfo(LiteFloatMessage.DEFAULT_INSTANCE, "", objects);
        }
        else if(i2 == 3) {
            res = new LiteFloatMessage();
        }
        else if(i2 == 4) {
            // Builders are ProtoMessageBuilder instances seeded with the default instance.
            res = new ProtoMessageBuilder(LiteFloatMessage.DEFAULT_INSTANCE);
        }
        else if(i2 != 5) {
            // Ordinals other than 0, 2, 3, 4 and 5, including 1, do nothing and return null.
            res = null;
        }
        else {
            res = LiteFloatMessage.DEFAULT_INSTANCE;
        }
        return res;
    }
}
