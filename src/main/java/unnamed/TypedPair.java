/*
 * Immutable pair of a TypedError and a PairedValue; neither is checked for null.
 */
package unnamed;

public final class TypedPair {
    public final TypedError left;
    public final PairedValue right;

    public TypedPair(TypedError typedError, PairedValue pairedValue) {
        this.left = typedError;
        this.right = pairedValue;
    }
}
