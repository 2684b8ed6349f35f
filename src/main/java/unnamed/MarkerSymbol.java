/*
 * Symbol of type "marker" that carries four DimensionSpec bounds, a visible flag and a nullable
 * Float weight on top of SymbolBase.
 */
package unnamed;

public final class MarkerSymbol extends SymbolBase implements SymbolLike {

    public DimensionSpec endBound;

    public DimensionSpec leftBound;

    public DimensionSpec rightBound;

    public DimensionSpec startBound;

    public boolean visible;

    public Float weight;

    @Override
    public final String getType() {
        return "marker";
    }
}
