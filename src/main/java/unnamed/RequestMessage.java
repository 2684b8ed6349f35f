/*
 * A protobuf-lite message with three optional sub-message fields (a header, a payload and extras)
 * whose presence is tracked in bitField. dynamicMethod answers the runtime's requests for
 * initialization state, schema info, new instances, builders and the shared default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Registered in the static block so the protobuf runtime can find the default by class.
     */
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    private int bitField;
    private RequestHeader header;
    private RequestPayload payload;
    private ProtoMessage13 extras;

    public RequestMessage() {
        this.header = null;
        this.payload = null;
        this.extras = null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static WrappedSource2 newBuilder() {
        return (WrappedSource2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object args, Object args2) {
        switch ((method.ordinal())) {
            case 0: {
                // Ordinal 0 asks for the memoized initialized state, which is always reported as
                // 1.
                return (byte) 1;
            }
            case 2: {
                Object[] params = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", params);
            }
            case 3: {
                return new RequestMessage();
            }
            case 4:
                return new WrappedSource2(DEFAULT_INSTANCE);
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Ordinals 1 and 6, and any others, return null.
                return null;
            }
        }
    }

    public static void setHeader(RequestMessage requestMessage, RequestHeader requestHeader) {
        requestMessage.header = requestHeader;
        // Sets has-bit 1 for header; setPayload sets 2, so calling both gives bitField 3.
        requestMessage.bitField |= 1;
    }

    public static void setPayload(RequestMessage requestMessage, RequestPayload requestPayload) {
        requestMessage.payload = requestPayload;
        requestMessage.bitField |= 2;
    }
}
