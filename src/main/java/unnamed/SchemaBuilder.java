package unnamed;

public final class SchemaBuilder {
    private SchemaBuilder() {
    }
}
