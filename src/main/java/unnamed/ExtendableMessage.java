package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ExtendableMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    protected gy7 extensions;
}
