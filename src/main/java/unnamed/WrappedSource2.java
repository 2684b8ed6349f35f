/*
 * A protobuf lite builder over the given default message, adding no members of its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class WrappedSource2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WrappedSource2(GeneratedMessageLite builderType) {
        super(builderType);
    }
}
