package unnamed;

/**
 * A document preview whose file was read but holds no text.
 */
public final class NoText implements DocumentState {
    public static final NoText INSTANCE = new NoText();

    private NoText() {
    }

    @Override
    public final String toString() {
        return "NoText";
    }
}
