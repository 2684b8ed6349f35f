/*
 * A JobNode that always reports itself active and not cancelled, and returns itself as its own
 * root.
 */
package unnamed;

public final class ConstantTrue extends JobNode implements ValueHolder2 {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ConstantTrue getRoot() {
        return this;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
