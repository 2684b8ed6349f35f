/*
 * Symbol whose type string is "symbol"; it adds no state of its own to SymbolBase.
 */
package unnamed;

public final class SymbolNode extends SymbolBase implements SymbolLike {
    @Override
    public final String getType() {
        return "symbol";
    }
}
