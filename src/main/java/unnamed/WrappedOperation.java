/*
 * Protobuf lite builder bound to the message instance it is given; it adds no methods of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedOperation extends GeneratedMessageLite.Builder {
    public WrappedOperation(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
