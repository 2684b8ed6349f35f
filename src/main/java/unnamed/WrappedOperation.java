package unnamed;

/**
 * Adds nothing to MessageBuilder2 and only forwards the message to its constructor.
 */
public final class WrappedOperation extends MessageBuilder2 {
    public WrappedOperation(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
