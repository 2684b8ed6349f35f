package unnamed;

/** The style of a document preview range that is a block of code (monospace, slightly smaller, on a background block). */
public final class CodeBlock implements HeadingContract {
    public static final CodeBlock INSTANCE = new CodeBlock();

    private CodeBlock() {
    }
}
