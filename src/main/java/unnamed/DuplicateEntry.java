/*
 * Holds a key and the two values that clashed on it; for example, key k with values 1 and 2 gives
 * "Multiple entries with same key: k=1 and k=2".
 */
package unnamed;

public final class DuplicateEntry {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    /**
     * Takes the key first, then the two values.
     */
    public DuplicateEntry(Object obj, Object obj2, Object obj3) {
        this.key = obj;
        this.firstValue = obj2;
        this.secondValue = obj3;
    }

    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + this.key + "=" + this.firstValue + " and " + this.key + "=" + this.secondValue);
    }
}
