/*
 * Protobuf lite builder over the given message, adding nothing to the base Builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class DefaultRequest extends GeneratedMessageLite.Builder {

    public DefaultRequest(GeneratedMessageLite generatedMessageV3) {
        super(generatedMessageV3);
    }
}
