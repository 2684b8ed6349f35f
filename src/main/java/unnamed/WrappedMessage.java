/*
 * Protobuf-lite builder over a given message that adds no behavior.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedMessage extends GeneratedMessageLite.Builder {
    public WrappedMessage(GeneratedMessageLite message) {
        super(message);
    }
}
