/*
 * Wrapper for a non-null string that equals another wrapper only by string value and hashes and
 * prints as the string itself.
 */
package unnamed;

public final class TextValue2 {
    public final String value;

    public TextValue2(String str) {
        // A null string throws NullPointerException here, so value is never null.
        str.getClass();
        this.value = str;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof TextValue2) && ViewDragCallback.areEqual(this.value, ((TextValue2) obj).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
