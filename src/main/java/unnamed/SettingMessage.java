/*
 * A protobuf-lite message holding a setting's name, summary, enabled flag and kind, with a shared
 * default instance registered in the static initializer. The protobuf runtime drives it through
 * dynamicMethod, which returns the memoized initialization state, message metadata, a new
 * instance, a builder or the default instance, depending on the requested operation.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingMessage DEFAULT_INSTANCE = new SettingMessage();
    private int bitField;
    private int kind;
    private boolean enabled;
    /**
     * Starts at 2 until the default branch of dynamicMethod stores 0 or 1.
     */
    private byte memoizedInitialized = 2;
    private String name = "";
    private String summary = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingMessage.class, DEFAULT_INSTANCE);
    }

    public static SettingMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Generated-message operations, selected by their one-based index.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object message2) {
        // Ordinal 1 and any ordinal above 5 fall to the default branch, which stores 1 when
        // message is non-null and 0 otherwise, then returns null.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedInitialized;
            }
            case 2: {
                Object[] objects = {"", "", "", EnumVerifiers.INSTANCE, "", ""};
                return newMessageInfo(SettingMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SettingMessage();
            }
            case 4: {
                return new DescriptorBuilderImpl(SettingMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingMessage.DEFAULT_INSTANCE;
            }
            default: {
                byte initialized = message == null ? ((byte) 0) : ((byte) 1);
                this.memoizedInitialized = initialized;
                return null;
            }
        }
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getName() {
        return this.name;
    }

    // Maps the stored kind to its one-based value; unknown values yield 1.
    public final int getKindNumber() {
        // For example stored 3 yields 4, and stored 7 falls to 0, which is reported as 1, the same
        // as stored 0.
        int stored = this.kind;
        int number = 1;
        if(stored == 0) {
        }
        else if(stored == 1) {
            number = 2;
        }
        else if(stored == 2) {
            number = 3;
        }
        else if(stored == 3) {
            number = 4;
        }
        else if(stored == 4) {
            number = 5;
        }
        else {
            number = 0;
        }

        return number == 0 ? 1 : number;
    }
}
