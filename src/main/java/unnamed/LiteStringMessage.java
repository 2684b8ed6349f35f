/*
 * Protobuf-lite message holding a bit field, a ViewerSettings header, a nested message body and a
 * text string; it registers its default instance when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteStringMessage extends GeneratedMessageLite {
    private static final LiteStringMessage DEFAULT_INSTANCE;
    private int bitField;
    private ViewerSettings header;
    private GeneratedMessageLite body;
    private String text;

    static {
        LiteStringMessage defaultInstance = new LiteStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LiteStringMessage.class, defaultInstance);
    }

    public LiteStringMessage() {
        // The text starts non-null, while header and body stay null.
        this.text = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        Object res;
        int i2 = method.ordinal();
        if(i2 == 0) {
            // Ordinal 0 answers 1 for every instance.
            res = (byte) 1;
        }
        else if(i2 == 2) {
            // The message info gets a four-entry object array.
            Object[] objects = new Object[4];
            objects[0] = "";
            objects[1] = "";
            objects[2] = "";
            objects[3] = "";
            res = newMessageInfo(LiteStringMessage.DEFAULT_INSTANCE, "", objects);
        }
        else if(i2 == 3) {
            res = new LiteStringMessage();
        }
        else if(i2 == 4) {
            // Builders are DescriptorBuilderImpl instances over the default; ordinals not handled
            // here return null.
            res = new DescriptorBuilderImpl(LiteStringMessage.DEFAULT_INSTANCE);
        }
        else if(i2 != 5) {
            res = null;
        }
        else {
            res = LiteStringMessage.DEFAULT_INSTANCE;
        }
        return res;
    }
}
