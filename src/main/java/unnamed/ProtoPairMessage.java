/*
 * Protobuf-lite message with two string fields and an int, driven by dynamicMethod. Besides the
 * schema, new instances, a builder and the default instance, it also supplies a parser, created on
 * first request and cached in a static field.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoPairMessage extends GeneratedMessageLite {
    private static final ProtoPairMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published by one thread is seen fully built by other threads
     * without taking the lock.
     */
    private static volatile Parser PARSER = null;
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private String zze = "";
    private String zzf = "";

    static {
        ProtoPairMessage protoPairMessage = new ProtoPairMessage();
        DEFAULT_INSTANCE = protoPairMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoPairMessage.class, protoPairMessage);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoPairMessage protoPairMessage = DEFAULT_INSTANCE;
                return newMessageInfo(protoPairMessage, "", objArr);
            case 3:
                return new ProtoPairMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read covers the common case, and the second
                // read inside the lock stops two racing threads from each creating a parser. The
                // thread that loses the race reuses the parser already stored.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoPairMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }
}
