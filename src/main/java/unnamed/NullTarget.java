/*
 * ServiceHook with no members of its own, shared through the DEFAULT instance.
 */
package unnamed;

public final class NullTarget implements ServiceHook {
    public static final NullTarget DEFAULT = new NullTarget();
}
