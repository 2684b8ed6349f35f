/*
 * Protobuf lite message with a single nested three-int message field. dynamicMethod answers the
 * runtime by operation ordinal and has no parser case.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class PayloadSettingsMessage extends GeneratedMessageLite {
    private static final PayloadSettingsMessage DEFAULT_INSTANCE = new PayloadSettingsMessage();
    private int bitField0;
    private ThreeIntMessage entries;

    static {
        GeneratedMessageLite.registerDefaultInstance(PayloadSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object generatedMessage, Object generatedMessage2) {
        switch (i.ordinal()) {
            case 0:
                // Case 0 returns 1, reporting the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new PayloadSettingsMessage();
            case 4:
                // Case 4 hands the runtime a ValueAdapter bound to the default instance, which the
                // runtime uses as its builder.
                return new ValueAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any ordinal past 5 yields null, the parser request included.
                return null;
        }
    }
}
