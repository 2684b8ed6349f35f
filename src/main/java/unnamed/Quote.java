package unnamed;

/** The style of a document preview range that is a quotation (quote bar, secondary text colour). */
public final class Quote implements HeadingContract {
    public static final Quote INSTANCE = new Quote();

    private Quote() {
    }
}
