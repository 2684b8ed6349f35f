package unnamed;

/**
 * A document preview whose file could not be read.
 */
public final class Unreadable implements DocumentState {
    public static final Unreadable INSTANCE = new Unreadable();

    private Unreadable() {
    }

    @Override
    public final String toString() {
        return "Unreadable";
    }
}
