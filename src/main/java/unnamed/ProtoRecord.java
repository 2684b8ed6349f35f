/*
 * A protobuf-lite message holding a presence bit field, a string and three long fields, registered
 * with its default instance in the static initializer. dynamicMethod answers the runtime by
 * MethodToInvoke ordinal: memoized initialization, message info, new instances, builders and the
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int presenceBits;
    private String text;
    private long firstNumber;
    private long secondNumber;
    private long thirdNumber;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE = new ProtoRecord());
    }

    public ProtoRecord() {
        // text starts non-null, so an unset message reads as an empty string rather than null.
        this.text = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object message, Object message2) {
        switch (n.ordinal()) {
            default: {
                return null;
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoRecord.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoRecord();
            }
            case 2: {
                return newMessageInfo(ProtoRecord.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 0: {
                // Ordinal 0 reports the message as initialized, since 1 stands for true.
                return (byte)1;
            }
            case 5: {
                // Ordinal 5 returns the instance registered in the static block, so every caller
                // shares one default.
                return ProtoRecord.DEFAULT_INSTANCE;
            }
        }
    }
}
