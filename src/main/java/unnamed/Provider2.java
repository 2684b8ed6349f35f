/*
 * Supplier-style interface whose single method, provide, returns a MatrixTextNode.
 */
package unnamed;

public interface Provider2 {

    MatrixTextNode provide();
}
