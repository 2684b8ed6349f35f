/*
 * Reports the fixed type name "view" through TypeNamed's getTypeName.
 */
package unnamed;

public final class ViewSelection extends TypeNameBase implements TypeNamed {
    @Override
    public final String getTypeName() {
        return "view";
    }
}
