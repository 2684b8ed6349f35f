/*
 * Protocol Buffers lite message with eleven private fields, whose behaviour for each operation
 * comes from dynamicMethod. The static initializer creates and registers the default instance.
 * dynamicMethod then returns that instance directly or uses it as the template for message info
 * and builders.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField;
    private GeneratedMessageLite header;
    private int count1;
    private int count2;
    private int count3;
    private Internal.ProtobufList items = emptyProtobufList();
    private int version;
    /**
     * selected defaults to -1, not 0, while the strings start empty and the lists start as the
     * shared empty list instances.
     */
    private int selected = -1;
    private String name = "";
    private Internal.IntList entries = emptyIntList();
    private String label = "";

    static {
        SettingsMessage6 defaultInstance = new SettingsMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage6.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg, Object arg2) {
        // Dispatches on the MethodToInvoke ordinal. Ordinal 0 returns 1, so the memoized
        // initialized check always passes. Ordinal 2 builds the message info, 3 creates a new
        // instance, 4 a builder over the default instance, and 5 returns the default instance
        // itself. Any other ordinal returns null.
        int i2 = i.ordinal();
        if (i2 != 0) {
            if (i2 == 2) {
                // newMessageInfo reads the object table together with the schema string, so the
                // table's order must stay in step with that schema.
                Object[] os = {"", "", EnumVerifiers.INSTANCE, "", GeneratedMessageLite.class, "", "", "", "", EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE, "", "", "", EnumVerifiers.INSTANCE};

                SettingsMessage6 defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", os);
            }
            if (i2 == 3) {
                return new SettingsMessage6();
            }
            if (i2 == 4) {
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    private static final SettingsMessage6 DEFAULT_INSTANCE;
}
