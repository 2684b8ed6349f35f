/*
 * Stateless singleton JsonElement. Every NoneValue equals every other one, deepCopy returns the
 * same instance, and hashCode is a constant taken from the class.
 */
package unnamed;

import com.google.gson.JsonElement;

public final class NoneValue extends JsonElement {
    public static final NoneValue INSTANCE = new NoneValue();

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoneValue;
    }

    @Override
    public final JsonElement deepCopy() {
        return this;
    }

    @Override
    public final int hashCode() {
        return NoneValue.class.hashCode();
    }
}
