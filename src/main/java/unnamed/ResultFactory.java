/*
 * Wraps a value in a new DeferredValue by setting it before returning.
 */
package unnamed;

public abstract class ResultFactory {
    public static final DeferredValue of(Object obj) {
        DeferredValue deferredValue = new DeferredValue();
        deferredValue.setValue(obj);
        return deferredValue;
    }
}
