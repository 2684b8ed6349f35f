/*
 * Calls a Guava Supplier at most once per instance and caches what it returns, using
 * double-checked locking on a private lock. The cache and the lock are transient, so a
 * deserialized copy calls its delegate again on the first get.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements com.google.common.base.Supplier, Serializable {
    public final com.google.common.base.Supplier delegate;

    public MemoizingSupplier(com.google.common.base.Supplier supplierParser) {
        // Rejects a null delegate.
        supplierParser.getClass();
        this.delegate = supplierParser;
    }

    public volatile transient boolean initialized;
    public transient Object lock = new Object();
    public transient Object value;

    @Override
    public final Object get() {
        if (!initialized) {
            synchronized (lock) {
                // The second check stops a thread that waited on the lock from calling the
                // delegate again. value is written before the volatile flag, so a reader that sees
                // initialized as true also sees value, even when it is null.
                if (!initialized) {
                    Object newValue = delegate.get();
                    value = newValue;
                    initialized = true;
                    return newValue;
                }
            }
        }
        return value;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // Field initializers do not run on deserialization, so without this line lock would be
        // null and get would fail at synchronized.
        lock = new Object();
    }

    @Override public final String toString() {
        Object delegate = this.delegate;
        StringBuilder valueStr = new StringBuilder();
        valueStr.append("Suppliers.memoize(");
        if (initialized) {
            valueStr.append("<supplier that returned ");
            valueStr.append(value);
            valueStr.append('>');
        } else {
            valueStr.append(delegate);
        }
        valueStr.append(")");
        return valueStr.toString();
    }
}
