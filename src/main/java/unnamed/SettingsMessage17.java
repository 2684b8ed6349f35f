/*
 * A protobuf-lite message: the GeneratedMessageLite runtime calls dynamicMethod to get its message
 * info, new instances, a builder and the shared default instance, and fills the private fields
 * from that info.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage17 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsMessage17 DEFAULT_INSTANCE;
    private int bits;
    private boolean enabled;
    private int count;
    private boolean flagTwo;
    private int codeOne;
    private int codeTwo;
    private boolean flagThree;
    private int memoizedHash = -1;
    private ByteString payloadValue;
    private String label;
    private boolean flagFour;
    private boolean flagFive;

    static {
        SettingsMessage17 defaultInstance = new SettingsMessage17();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering in the static block lets the runtime find the default instance as soon as
        // the class loads.
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage17.class, DEFAULT_INSTANCE);
    }

    {
        // This instance initializer runs for every new instance, the default one included, so
        // these four non-zero defaults hold before any parsing.
        this.payloadValue = ByteString.EMPTY;
        this.label = "";
        this.flagFour = true;
        this.flagFive = true;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object liteMessage, Object liteMessage2) {
        // Ordinal 0 reports the message as initialized with 1, 2 builds the message info, 3 a new
        // empty instance, 4 a DescriptorBuilderImpl around the default and 5 the default itself;
        // any other ordinal gets null.
        int i2 = i.ordinal();
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return SettingsMessage17.DEFAULT_INSTANCE;
                    }
                    return new DescriptorBuilderImpl(SettingsMessage17.DEFAULT_INSTANCE);
                }
                return new SettingsMessage17();
            }
            Object[] objects = {"", "", "", "", EnumVerifiers.INSTANCE, "", "", "", "", "", "",
                    EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE, ""};
            SettingsMessage17 defaultInstance = SettingsMessage17.DEFAULT_INSTANCE;
            return newMessageInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
