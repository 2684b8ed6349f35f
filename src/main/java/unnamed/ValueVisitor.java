/*
 * Single-method callback that produces a result from a RequestState.
 */
package unnamed;

public interface ValueVisitor {
  Object visit(RequestState state);
}
