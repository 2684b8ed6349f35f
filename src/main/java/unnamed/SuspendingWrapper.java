package unnamed;

/**
 * Adds no behaviour of its own; all state and logic come from MessageBuilder2.
 */
public final class SuspendingWrapper extends MessageBuilder2 {
    public SuspendingWrapper(GeneratedMessageBase base) {
        super(base);
    }
}
