/*
 * Base type whose subclasses consume a LinkedEntry and return nothing.
 */
package unnamed;

public abstract class EventHandler2 {
    public abstract void handle(LinkedEntry entry);
}
