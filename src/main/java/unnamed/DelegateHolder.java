/*
 * Immutable holder for a single Delegate reference, fixed at construction.
 */
package unnamed;

public final class DelegateHolder {

    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
