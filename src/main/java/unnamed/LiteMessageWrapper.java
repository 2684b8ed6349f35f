package unnamed;

public final class LiteMessageWrapper extends wa7 {
    public LiteMessageWrapper(cb7 message) {
        super(message);
    }
}
