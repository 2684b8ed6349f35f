package unnamed;

public final class RequestWrapper extends GeneratedBuilder {
    public RequestWrapper(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
