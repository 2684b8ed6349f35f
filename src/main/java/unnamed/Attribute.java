package unnamed;

/**
 * A key/value attribute of a report ({@link CustomAttribute} is the kind with a custom key).
 */
public abstract class Attribute {
}
