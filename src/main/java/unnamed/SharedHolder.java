/*
 * Holds one mutable static reference, null until something assigns it.
 */
package unnamed;

public abstract class SharedHolder {

    public static DelegateHolder2 sharedHost;
}
