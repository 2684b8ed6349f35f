/*
 * An empty abstract subclass of AbstractBaseEntry that adds no members.
 */
package unnamed;

public abstract class GeneratedMessageBase3 extends AbstractBaseEntry {
}
