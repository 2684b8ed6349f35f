/*
 * A protobuf-lite message with two string fields, package name and version name, that both start
 * as empty strings. A single registered default instance backs every runtime request made through
 * dynamicMethod.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoStringPairMessage extends GeneratedMessageLite {
    /**
     * Presence bits for the optional fields, set by the protobuf runtime through the message info.
     */
    private int bitField0;
    private String packageName;
    private String versionName;
    private static final ProtoStringPairMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    static {
        ProtoStringPairMessage protoStringPairMessage = new ProtoStringPairMessage();
        DEFAULT_INSTANCE = protoStringPairMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoStringPairMessage.class, protoStringPairMessage);
    }

    public ProtoStringPairMessage() {
        this.packageName = "";
        this.versionName = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        switch (method.ordinal()) {
            // Ordinal 0 asks whether the message is initialised. Returning 1 means it always is,
            // since no field is required.
            case 0:
                return (byte) 1;
            // Builds the field layout the runtime uses for parsing and serialising, based on the
            // default instance.
            case 2:
                Object[] objects = {"", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoStringPairMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // The parser is created once and published through the volatile field. The re-check
            // inside the class lock stops two threads from each making one.
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoStringPairMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getVersionName() {
        return this.versionName;
    }
}
