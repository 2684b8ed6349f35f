package unnamed;

/**
 * The base type of an entry known by its identifier (User holds the identifier and its equality);
 * callers test and cast against this type only.
 */
public abstract class IdentifiableEntry {
}
