package unnamed;

/** The schema document was null or blank. */
public final class EmptyInput implements JsonNode {
    public static final EmptyInput INSTANCE = new EmptyInput();

    private EmptyInput() {
    }
}
