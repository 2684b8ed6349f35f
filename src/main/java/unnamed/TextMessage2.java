/*
 * Protobuf-lite message holding three strings, an int flags field and a presence bit field. Its
 * shared default instance is created and registered with GeneratedMessageLite when the class
 * loads. The runtime drives it through dynamicMethod, which switches on the MethodToInvoke
 * ordinal.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TextMessage2 extends GeneratedMessageLite {
    private static final TextMessage2 defaultInstance;
    private int bitField0;
    private int flags;
    private String firstText;
    private String secondText;
    private String thirdText;

    static {
        TextMessage2 textMessage2 = new TextMessage2();
        defaultInstance = textMessage2;
        GeneratedMessageLite.registerDefaultInstance(TextMessage2.class, textMessage2);
    }

    /**
     * String fields start as empty strings rather than null, matching the default protobuf reports
     * for unset strings.
     */
    public TextMessage2() {
        this.firstText = "";
        this.secondText = "";
        this.thirdText = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        int index = methodToInvoke.ordinal();
        if (index == 0) {
            return (byte) 1;
        } else if (index == 2) {
            Object[] defaults = {"", "", "", "", ""};
            TextMessage2 defaultInstance = TextMessage2.defaultInstance;
            return newMessageInfo(defaultInstance,
                    "",
                    defaults);
        } else if (index == 3) {
            return new TextMessage2();
        } else if (index == 4) {
            return new DescriptorBuilderImpl(TextMessage2.defaultInstance);
        } else if (index != 5) {
            return null;
        } else {
            return TextMessage2.defaultInstance;
        }
    }
}
