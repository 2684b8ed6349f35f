/*
 * Protobuf lite builder with no members of its own, started from a message's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ResultWrapper2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ResultWrapper2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
