/*
 * Declares four operations: reset, count, type lookup and value retrieval.
 */
package unnamed;

public interface TypedHolder2 {
    void reset();

    int count();

    Class getType();

    Object get();
}
