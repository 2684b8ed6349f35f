/*
 * Abstract base whose only role is to mark subclasses as Cloneable.
 */
package unnamed;

public abstract class CloneableBase implements Cloneable {
}
