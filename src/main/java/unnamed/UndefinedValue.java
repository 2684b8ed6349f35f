/*
 * Represents the script undefined value: it converts to the string "undefined", to false and to
 * NaN, has no properties, and throws on any method call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {

    @Override
    public final ScriptValue primitiveValue() {
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final String asString() {
        return "undefined";
    }

    @Override
    public final Boolean toBoolean() {
        return false;
    }

    @Override
    public final Double toNumber() {
        return Double.NaN;
    }

    @Override
    public final Iterator propertyIterator() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final ScriptValue invokeMethod(String name, ScriptScope originatingScope, ArrayList arguments) {
        throw new IllegalStateException("Undefined has no function ".concat(name));
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is by type, so any two UndefinedValue instances compare equal.
        return o == this || o instanceof UndefinedValue;
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so they share one hash code.
        return UndefinedValue.class.hashCode();
    }

}
