package unnamed;

public final class LiteWrapper extends MessageBuilder2 {

    public LiteWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
