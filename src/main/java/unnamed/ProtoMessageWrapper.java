/*
 * Protobuf-lite builder that passes the given message to the base Builder constructor and adds
 * nothing else.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageWrapper extends GeneratedMessageLite.Builder {

    public ProtoMessageWrapper(GeneratedMessageLite message) {
        super(message);
    }
}
