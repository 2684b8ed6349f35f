/*
 * Protobuf-lite message with a timestamp, two strings and a flag. Each setter records presence by
 * OR-ing its own bit into bitField, and dynamicMethod serves the runtime's requests for builders,
 * instances and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class CloudSettingsMessage extends GeneratedMessageLite {
    private static final CloudSettingsMessage DEFAULT_INSTANCE = new CloudSettingsMessage();
    /**
     * volatile, so a parser published by one thread is seen fully built by others that read it
     * outside the lock.
     */
    private static volatile Parser PARSER;
    private long timestamp_;
    private String name_ = "";
    private boolean enabled_;
    private String label_ = "";
    /**
     * Presence bits are 1 name, 2 enabled, 4 label and 8 timestamp; calling setName then
     * setTimestamp leaves 9.
     */
    private int bitField;

    static {
        GeneratedMessageLite.registerDefaultInstance(CloudSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static DescriptorBuilderImpl newBuilder() {
        // createBuilder goes through dynamicMethod ordinal 4, which yields a
        // DescriptorBuilderImpl, so the cast holds.
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    // Message hooks, selected by operation number minus one.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] fields = {"", "", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "",
                        fields);
            }
            case 3:
                return new CloudSettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unlocked read is the fast path, and the second read
                // under the class lock stops two threads from each building a parser, so it is
                // created once.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CloudSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final void setName(String name) {
        bitField |= 1;
        this.name_ = name;
    }

    /**
     * No method here clears bit 2 or sets enabled_ back to false.
     */
    public final void enable() {
        bitField |= 2;
        enabled_ = true;
    }

    public final void setLabel(String label) {
        bitField |= 4;
        this.label_ = label;
    }

    public final void setTimestamp(long timestamp) {
        bitField |= 8;
        this.timestamp_ = timestamp;
    }
}
