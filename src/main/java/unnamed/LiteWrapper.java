/*
 * A protobuf-lite builder wrapping the given generated message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteWrapper extends GeneratedMessageLite.Builder {

    public LiteWrapper(GeneratedMessageLite generatedMessageBase) {
        super(generatedMessageBase);
    }
}
