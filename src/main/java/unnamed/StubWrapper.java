/*
 * Protobuf lite builder constructed around the given message, with all behavior inherited from
 * GeneratedMessageLite.Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class StubWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public StubWrapper(GeneratedMessageLite lite) {
        super(lite);
    }
}
