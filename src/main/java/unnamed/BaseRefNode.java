package unnamed;

/**
 * The base of a document node that refers to another one (TypeRefNode, a "tref"): each kind
 * names its type.
 */
public abstract class BaseRefNode {
    public abstract String typeName();
}
