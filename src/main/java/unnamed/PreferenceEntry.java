/*
 * Immutable pair of a string key and a boxed Long value, equal when both parts are equal.
 */
package unnamed;

public final class PreferenceEntry {
    public final String key;
    /**
     * Boxed, yet equals and hashCode call methods on it without a null check, so a null value
     * makes them throw.
     */
    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PreferenceEntry)) {
            return false;
        }
        PreferenceEntry other = (PreferenceEntry)object;
        if (!this.key.equals(other.key)) {
            return false;
        }
        return this.value.equals(other.value);
    }

    public final int hashCode() {
        // Equals key hash times 31 plus value hash. For example, key hash 2 and value 5L give 2*31
        // + 5 = 67.
        return this.value.hashCode() + this.key.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Preference(key=");
        stringBuilder.append(this.key);
        stringBuilder.append(", value=");
        stringBuilder.append(this.value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
