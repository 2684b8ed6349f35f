package unnamed;

/** The schema document was not JSON, or lacked a version or root object. */
public final class ParseFailure implements JsonNode {
    public static final ParseFailure INSTANCE = new ParseFailure();

    private ParseFailure() {
    }
}
