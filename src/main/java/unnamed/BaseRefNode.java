package unnamed;

/**
 * The base of a document node of the vector-image tree (TypeRefNode, a "tref" that refers to
 * another node; MaskNode, a "mask"): each kind names its type.
 */
public abstract class BaseRefNode {
    public abstract String typeName();
}
