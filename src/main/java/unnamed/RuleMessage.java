/*
 * Protobuf lite message holding two byte-string fields and a RuleSource. dynamicMethod serves the
 * runtime's requests by MethodToInvoke ordinal. Its schema info lists FilterEntry and RuleEntry as
 * nested types, and its builder is a ValueAdapter.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class RuleMessage extends GeneratedMessageLite {
    private static final RuleMessage DEFAULT_INSTANCE = new RuleMessage();
    private int bitField;
    private ByteString rulesA;
    private ByteString rulesB;
    private RuleSource source;

    static {
        GeneratedMessageLite.registerDefaultInstance(RuleMessage.class, DEFAULT_INSTANCE);
    }

    public RuleMessage() {
        rulesA = ByteString.EMPTY;
        // ByteString is immutable, so both fields can share the one empty instance.
        rulesB = rulesA;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object other, Object other2) {
        switch (operation.ordinal()) {
            case 0:
                // Always reports initialized, so the runtime treats every instance as complete.
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", FilterEntry.class, "", RuleEntry.class};
                RuleMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new RuleMessage();
            case 4:
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Other ordinals, including 1 and 6, return null.
                return null;
        }
    }
}
