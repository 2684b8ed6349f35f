package unnamed;

/** The style of a document preview range that is code inside a line (monospace on the selection background). */
public final class InlineCode implements HeadingContract {
    public static final InlineCode INSTANCE = new InlineCode();

    private InlineCode() {
    }
}
