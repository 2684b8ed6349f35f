/*
 * Single-method mapping from any object to an ExecutableFuture, usable as a lambda.
 */
package unnamed;

public interface ResultMapper2 {
    ExecutableFuture apply(Object obj);
}
