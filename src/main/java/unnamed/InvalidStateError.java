package unnamed;

/**
 * An IllegalStateException subtype that carries only a message.
 */
public final class InvalidStateError extends IllegalStateException {
    public InvalidStateError(final String s) {
        super(s);
    }
}
