/*
 * Protobuf-lite builder that wraps the message instance it is given, such as ProtoMessage19's
 * default.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder {
    public ProtoMessageBuilder(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
