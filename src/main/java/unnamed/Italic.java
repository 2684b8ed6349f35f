package unnamed;

/** The style of a document preview range that is italic text. */
public final class Italic implements HeadingContract {
    public static final Italic INSTANCE = new Italic();

    private Italic() {
    }
}
