package unnamed;

/** The outcome of reading a form schema document (see FormSchemaParser.parseFormSchema). */
public interface JsonNode {
}
