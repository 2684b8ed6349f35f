package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StubWrapper extends GeneratedMessageLite.Builder implements MessageOrBuilder {

    public StubWrapper(GeneratedMessageLite lite) {
        super(lite);
    }
}
