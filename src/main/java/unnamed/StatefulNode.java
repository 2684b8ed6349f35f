/*
 * A Node that also reports its current NodeState.
 */
package unnamed;

public interface StatefulNode extends Node {
    NodeState getState();
}
