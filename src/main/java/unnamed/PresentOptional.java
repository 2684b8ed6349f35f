/*
 * Optional that holds a value: get and orNull both return it, isPresent is true, and equality,
 * hashing and text all work through the held value.
 */
package unnamed;

public final class PresentOptional extends OptionalValue {

    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final Object orNull() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            // Equal only to another PresentOptional whose value is equal. A null value would throw
            // here and in hashCode and toString.
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adding the fixed offset keeps this hash different from the bare value's hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return SharedHelpers.concatThree("Optional.of(", this.value.toString(), ")");
    }
}
