/*
 * A protobuf-lite message holding two ints, width and height. bitField0 records which fields were
 * set: bit 1 is width and bit 2 is height. dynamicMethod is the hook that protobuf-lite calls,
 * picking its action by the ordinal of MethodToInvoke. A shared default instance is registered
 * when the class loads, and builders are created from it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ImageSizeMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    /**
     * Presence bits: setWidth sets 1 and setHeight sets 2. Nothing in the getters reads them.
     */
    private int bitField0;
    private int height;
    private int width;
    private byte memoizedIsInitialized = 2;
    private final static ImageSizeMessage DEFAULT_INSTANCE;

    public ImageSizeMessage() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke n, Object generatedMessageLite, Object generatedMessageLite2) {
        // Ordinals follow MethodToInvoke's order: 0 gets the memoized flag, 2 builds the message
        // info, 3 creates a new instance, 4 creates a builder and 5 returns the default instance.
        // Any other ordinal falls through to the store below and returns null.
        switch (n.ordinal()) {
            default: {
                break;
            }
            case 5: {
                return ImageSizeMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            }
            case 3: {
                return new ImageSizeMessage();
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", ""};
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objectArray
                );
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
        // A null argument stores 0 and any non-null argument stores 1.
        this.memoizedIsInitialized = generatedMessageLite == null ? (byte) 0 : 1;
        return null;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    static {
        // The default instance must exist and be registered before newBuilder or any protobuf-lite
        // lookup of this class, which the static initializer guarantees.
        DEFAULT_INSTANCE = new ImageSizeMessage();
        GeneratedMessageLite.registerDefaultInstance(ImageSizeMessage.class, DEFAULT_INSTANCE);
    }

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * These setters are static and take the message explicitly. Each one marks its presence bit
     * before it stores the value.
     */
    public static void setHeight(ImageSizeMessage imageSizeMessage, int n) {
        ImageSizeMessage imageSizeMessage2 = imageSizeMessage;
        imageSizeMessage2.bitField0 |= 2;
        imageSizeMessage2.height = n;
    }

    public static void setWidth(ImageSizeMessage imageSizeMessage, int n) {
        ImageSizeMessage imageSizeMessage2 = imageSizeMessage;
        imageSizeMessage2.bitField0 |= 1;
        imageSizeMessage2.width = n;
    }
}
