/*
 * Protobuf-lite builder that wraps the given message through the library's Builder constructor.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilderBase extends GeneratedMessageLite.Builder {
    public ProtoBuilderBase(GeneratedMessageLite message) {
        super(message);
    }
}
