/*
 * Defines a protobuf-lite message with three string fields and a nested message, and registers its
 * default instance when the class loads. It keeps a memoizedIsInitialized byte that starts at 2.
 * dynamicMethod returns that byte for ordinal 0 and overwrites it for unhandled ordinals.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProtoMessage2 extends GeneratedMessageLite {
    private static final SettingsProtoMessage2 DEFAULT_INSTANCE;

    static {
        SettingsProtoMessage2 defaultInstance = new SettingsProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsProtoMessage2.class, defaultInstance);
    }

    public SettingsProtoMessage2() {
        super();
        this.memoizedIsInitialized = 2;
        // The strings start non-null; the nested message gets no initial value.
        String empty = "";
        this.title = empty;
        this.subtitle = empty;
        this.description = empty;
    }

    private int bitField0;
    private String title;
    private String subtitle;
    private String description;
    private ProtoMessageB nested;
    private byte memoizedIsInitialized;

    // Answers the message runtime's requests, selected by operation index
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToCall, Object extension, Object extension2) {
        int methodIndex = methodToCall.ordinal();
        if (methodIndex == 0) {
            return memoizedIsInitialized;
        } else if (methodIndex != 2) {
            if (methodIndex == 3) {
                return new SettingsProtoMessage2();
            }
            if (methodIndex == 4) {
                return new DescriptorBuilderImpl(SettingsProtoMessage2.DEFAULT_INSTANCE);
            }
            if (methodIndex != 5) {
                // Any ordinal other than 0, 2, 3, 4 and 5 stores 0 for a null argument and 1
                // otherwise, then returns null. For example, ordinal 1 with a non-null extension
                // makes later ordinal 0 calls return 1.
                if (extension == null) {
                    this.memoizedIsInitialized = 0;
                } else {
                    this.memoizedIsInitialized = 1;
                }
                return null;
            }
            return SettingsProtoMessage2.DEFAULT_INSTANCE;
        } else {
            Object[] fields = new Object[]{"", "", "", "", ""};
            SettingsProtoMessage2 instance = SettingsProtoMessage2.DEFAULT_INSTANCE;
            String name = "";
            return newMessageInfo(instance, name, fields);
        }
    }
}
