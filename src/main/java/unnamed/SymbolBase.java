package unnamed;

/**
 * The base of a drawing's reusable elements (SymbolNode, a "symbol"): each kind names its type.
 */
public abstract class SymbolBase {
    public abstract String getType();
}
