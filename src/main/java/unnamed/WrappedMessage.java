package unnamed;

public final class WrappedMessage extends MessageBuilder3 {
    public WrappedMessage(cb7 message) {
        super(message);
    }
}
