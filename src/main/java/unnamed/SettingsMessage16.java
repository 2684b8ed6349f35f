/*
 * Protobuf-lite message with a nested Payload and two strings, text and label, whose presence is
 * tracked in bitField. newBuilder starts from the default instance registered at class load, and
 * each setter updates its field together with that field's bit.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage16 extends GeneratedMessageLite {
    private static final SettingsMessage16 DEFAULT_INSTANCE;
    /**
     * Created on the first request through dynamicMethod. It is volatile so that a parser
     * published by one thread is fully seen by other threads.
     */
    private static volatile Parser PARSER;
    private int bitField;
    private Payload payload;
    private String text = "";
    private String label = "";

    static {
        SettingsMessage16 settingsMessage16 = new SettingsMessage16();
        DEFAULT_INSTANCE = settingsMessage16;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage16.class, settingsMessage16);
    }

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    // Operation codes are one-based; the parser is created lazily.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new SettingsMessage16();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read under the class lock stops two
                    // threads that both saw null from each building a parser.
                    synchronized (SettingsMessage16.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals without a case, including 1, end here with a NullPointerException.
                throw null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String str) {
        // A null str fails here before bitField or text change. Text uses bit 1, payload bit 2 and
        // label bit 4, so setting text and label gives a bitField of 5.
        str.getClass();
        this.bitField |= 1;
        this.text = str;
    }

    public final void setPayload(Payload payload) {
        this.payload = payload;
        this.bitField |= 2;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField |= 4;
        this.label = str;
    }
}
