package unnamed;

public final class StubWrapper extends AbstractMessageBuilder implements MessageOrBuilder {

    public StubWrapper(GeneratedMessageLite lite) {
        super(lite);
    }
}
