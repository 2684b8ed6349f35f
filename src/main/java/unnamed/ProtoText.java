/*
 * Protobuf-lite message with a repeated items list and a string label, whose shared default
 * instance is registered with GeneratedMessageLite at class load.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class ProtoText extends GeneratedMessageLite {
    private static final ProtoText defaultInstance;
    private int presenceBits;
    private Internal.ProtobufList items;
    private String label;

    static {
        ProtoText protoText = new ProtoText();
        defaultInstance = protoText;
        GeneratedMessageLite.registerDefaultInstance(ProtoText.class, protoText);
    }

    /**
     * Both fields get non-null starting values, so a fresh instance never holds a null list or
     * label.
     */
    public ProtoText() {
        this.items = emptyProtobufList();
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg2) {
        // Ordinal 0 returns 1, 2 the message info, 3 a new ProtoText, 4 a DescriptorBuilderImpl
        // over the default, 5 the default instance; other ordinals return null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(defaultInstance,
                    "",
                    new Object[]{"", "", ""});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DescriptorBuilderImpl(defaultInstance);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
        return new ProtoText();
    }
}
