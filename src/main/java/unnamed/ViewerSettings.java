/*
 * Protobuf-lite message with an int revision_, a float scalePercent_ defaulting to 50 and an int
 * mode_ defaulting to 1. The static block registers its default instance with
 * GeneratedMessageLite.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ViewerSettings extends GeneratedMessageLite {
    private static final ViewerSettings DEFAULT_INSTANCE;
    private int revision_;
    private float scalePercent_ = 50.0f;
    private int mode_ = 1;

    static {
        ViewerSettings viewerSettings = new ViewerSettings();
        DEFAULT_INSTANCE = viewerSettings;
        GeneratedMessageLite.registerDefaultInstance(ViewerSettings.class, viewerSettings);
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object protoMessage, Object protoMessage2) {
        // Dispatches on the MethodToInvoke ordinal. Ordinal 0 reports initialized as byte 1, 2
        // builds message info, 3 makes a new instance, 4 returns a WrappedMessage over the
        // default, and 5 returns the default itself; any other ordinal gives null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        } else if (i2 == 3) {
            return new ViewerSettings();
        } else {
            if (i2 != 4) {
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new WrappedMessage(DEFAULT_INSTANCE);
        }
    }
}
