/*
 * Wraps one ValueHolder2 reference that is fixed at construction.
 */
package unnamed;

public final class ValueHolder3 {
    public final ValueHolder2 source;

    public ValueHolder3(ValueHolder2 source) {
        this.source = source;
    }
}
