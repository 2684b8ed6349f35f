package unnamed;

/**
 * A drawing element that can be referred to and reused as a symbol (SymbolNode).
 */
public interface SymbolLike {
}
