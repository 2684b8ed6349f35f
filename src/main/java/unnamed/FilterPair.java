/*
 * Passes two objects straight to the FragmentAnimationBase constructor and adds nothing of its
 * own.
 */
package unnamed;

public final class FilterPair extends FragmentAnimationBase {
    public FilterPair(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
