package unnamed;

/** A schema document that was read: its version and root field. */
public final class JsonObjectNode implements JsonNode {
    public final IndexedEntry entry;

    public JsonObjectNode(IndexedEntry entry) {
        this.entry = entry;
    }
}
