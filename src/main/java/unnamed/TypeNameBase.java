package unnamed;

/**
 * The base of the elements that name their type (ViewSelection, a "view").
 */
public abstract class TypeNameBase {
    public abstract String getTypeName();
}
