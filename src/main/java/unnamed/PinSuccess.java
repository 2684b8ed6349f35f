/*
 * Success result of a fetch that carries a pin. Two results are equal when their pins are equal
 * strings.
 */
package unnamed;

public final class PinSuccess extends FetchResult {

    public final String pin;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // pin is dereferenced here and in hashCode, so it must not be null.
            return (other instanceof PinSuccess) && this.pin.equals(((PinSuccess) other).pin);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pin.hashCode();
    }

    @Override
    public final String toString() {
        // The pin is printed in full.
        return SharedHelpers.concatThree("Success(pin=", this.pin, ")");
    }

    public PinSuccess(String pin) {
        this.pin = pin;
    }
}
