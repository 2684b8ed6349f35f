/*
 * Protobuf lite message with no fields that memoizes whether it is initialized. dynamicMethod
 * dispatches on MethodToInvoke ordinal, and the static block registers the default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageB extends GeneratedMessageLite {

    private static final ProtoMessageB DEFAULT_INSTANCE;
    /**
     * Starts at 2. Ordinal 0 returns it as it is until the default branch overwrites it with 0 or
     * 1.
     */
    private byte memoizedIsInitialized = 2;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke protoTag, Object other, Object other2) {
        switch (protoTag.ordinal()) {
            case 0: {
                // Ordinal 0 reports the memoized flag. 2 builds the message info with no object
                // list, 3 makes a new instance, 4 a builder over the default instance, and 5
                // returns the default.
                return this.memoizedIsInitialized;
            }
            case 2: {
                final ProtoMessageB defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", null);
            }
            case 3: {
                return new ProtoMessageB();
            }
            case 4: {
                return new DescriptorBuilderImpl(ProtoMessageB.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessageB.DEFAULT_INSTANCE;
            }
            default: {
                byte initialized;
                // Every ordinal not listed above lands here, including 1, which sets the memoized
                // flag: other being null stores 0, anything else stores 1, and null is returned.
                if (other == null) {
                    initialized = 0;
                }
                else {
                    initialized = 1;
                }
                this.memoizedIsInitialized = initialized;
                return null;
            }
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessageB();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessageB.class, ProtoMessageB.DEFAULT_INSTANCE);
    }
}
