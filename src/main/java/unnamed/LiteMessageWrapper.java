/*
 * Protobuf lite builder that passes its message straight to the base builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper extends GeneratedMessageLite.Builder {
    public LiteMessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
