/*
 * Abstract base for list items that implement Interchangeable.
 */
package unnamed;

public abstract class AbstractListItem implements Interchangeable {
}
