/*
 * Defines a protobuf-lite message with a name, a count and two boolean fields, and tracks field
 * presence in bits of bitField0. The default instance is registered when the class loads.
 * dynamicMethod gives the runtime the default instance, fresh instances, builders, message info
 * and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class NamedItemMessage extends GeneratedMessageLite {
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile Parser PARSER;

    private int bitField0;

    private String name = "";
    private int count;
    private boolean enabled;
    private boolean visible;

    private static final NamedItemMessage DEFAULT_INSTANCE;

    static {
        NamedItemMessage instance = new NamedItemMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NamedItemMessage.class, instance);
    }

    public NamedItemMessage() {
        super();
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Presence bits: 1 for name, 4 read by hasFlag, 8 for count. setName is the only shown writer,
     * and it sets bit 1.
     */
    public final boolean hasName() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasFlag() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final void setName(String value) {
        // A null value raises NullPointerException before the presence bit is touched, so a failed
        // call leaves the message unchanged.
        value.getClass();
        this.bitField0 |= 1;
        this.name = value;
    }

    // Answers the message runtime's requests, selected by operation index
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke op, Object arg0, Object arg02) {
        // Ordinal 0 always reports initialized (1), 2 builds message info, 3 makes a new instance,
        // 4 a builder, 5 returns the default instance and 6 the shared parser. Every other
        // ordinal, 1 included, reaches throw null, which raises NullPointerException.
        int opIndex = op.ordinal();
        if (opIndex != 0) {
            if (opIndex != 2) {
                if (opIndex != 3) {
                    if (opIndex != 4) {
                        if (opIndex != 5) {
                            if (opIndex != 6) {
                                throw null;
                            }
                            Parser existingParser = NamedItemMessage.PARSER;
                            if (existingParser == null) {
                                // The second read under the class lock keeps two racing threads
                                // from each creating and publishing their own parser.
                                synchronized (NamedItemMessage.class) {
                                    existingParser = NamedItemMessage.PARSER;
                                    if (existingParser == null) {
                                        NamedItemMessage defaultInstance = NamedItemMessage.DEFAULT_INSTANCE;
                                        existingParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                                        NamedItemMessage.PARSER = existingParser;
                                    }
                                }
                            }
                            return existingParser;
                        }
                        return NamedItemMessage.DEFAULT_INSTANCE;
                    }
                    NamedItemMessage defaultInstance2 = NamedItemMessage.DEFAULT_INSTANCE;
                    return new ProtoMessageBuilder(defaultInstance2);
                }
                return new NamedItemMessage();
            }
            Object[] infoArgs = new Object[]{"", "", "", "", ""};
            NamedItemMessage defaultInstance3 = NamedItemMessage.DEFAULT_INSTANCE;
            String infoString = "";
            return newMessageInfo(defaultInstance3, infoString, infoArgs);
        } else {
            return (byte) 1;
        }
    }
}
