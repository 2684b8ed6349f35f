package unnamed;

/** The style of a document preview range that is bold text. */
public final class Bold implements HeadingContract {
    public static final Bold INSTANCE = new Bold();

    private Bold() {
    }
}
