/*
 * A mutable map entry keyed by a Comparable and ordered by that key, whose value changes are first
 * checked by the owning ModificationGuard. equals and hashCode follow the java.util.Map.Entry
 * contract, so it equals, and hashes like, any other entry with an equal key and value.
 */
package unnamed;

public final class EntryNode implements java.util.Map.Entry, Comparable {
    public final ModificationGuard owner;
    public final Comparable key;
    public Object value;

    public EntryNode(ModificationGuard owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    /**
     * Compares keys only; the argument must be an EntryNode and this key non-null, or a
     * ClassCastException or NullPointerException follows.
     */
    @Override
    public final int compareTo(Object otherObj) {
        Object otherKey = ((EntryNode) otherObj).key;
        int result;
        {
            Comparable this_ = key;
            Comparable other = (Comparable) otherKey;
            result = this_.compareTo(other);
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Map.Entry, not only EntryNode, with a null key or value equal only to null.
        if (obj != this) {
            if (obj instanceof java.util.Map.Entry) {
                java.util.Map.Entry other = (java.util.Map.Entry) obj;
                Object otherKey = other.getKey();
                boolean keysEqual = false;
                if (key == null) {
                    if (otherKey == null) keysEqual = true;
                } else {
                    keysEqual = key.equals(otherKey);
                }
                if (keysEqual) {
                    Object myValue = value;
                    Object theirValue = other.getValue();
                    boolean valsEqual = false;
                    if (myValue == null) {
                        if (theirValue == null) valsEqual = true;
                    } else {
                        valsEqual = myValue.equals(theirValue);
                    }
                    if (valsEqual) return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    /**
     * XOR of the key and value hashes, 0 for null, as Map.Entry requires; a key hash of 5 and a
     * value hash of 3 give 6.
     */
    @Override
    public final int hashCode() {
        int keyHash;
        if (key == null) {
            keyHash = 0;
        } else {
            keyHash = key.hashCode();
        }
        int valHash;
        if (value == null) {
            valHash = 0;
        } else {
            valHash = value.hashCode();
        }
        return keyHash ^ valHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner check runs before the field is written, so if it throws, the entry keeps its
        // old value.
        owner.checkMutable();
        Object old = value;
        value = newValue;
        return old;
    }

    @Override
    public final String toString() {
        // Renders as key=value, e.g. "a=1", with null shown as "null".
        String keyStr = String.valueOf(key);
        String valStr = String.valueOf(value);
        return SharedHelpers.concatThree(keyStr, "=", valStr);
    }
}
