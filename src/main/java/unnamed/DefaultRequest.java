package unnamed;

public final class DefaultRequest extends MessageBuilder2 {

    /**
     * Adds no state or behaviour of its own beyond the superclass.
     */
    public DefaultRequest(o88 generatedMessageV3) {
        super(generatedMessageV3);
    }
}
