/*
 * Single-method contract that turns any object into an ExecutableFuture.
 */
package unnamed;

public interface Mapper {
    ExecutableFuture apply(Object obj);
}
