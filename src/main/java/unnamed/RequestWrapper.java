/*
 * Protobuf-lite builder whose state starts from the message instance given to its constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class RequestWrapper extends GeneratedMessageLite.Builder {
    public RequestWrapper(GeneratedMessageLite generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
