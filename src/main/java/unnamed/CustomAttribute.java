/*
 * Immutable pair of key and value strings, an Attribute whose equality and hash both come from the
 * two fields.
 */
package unnamed;

public final class CustomAttribute extends Attribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof Attribute) {
                CustomAttribute attribute = (CustomAttribute) other;
                if (this.key.equals(attribute.key) && this.value.equals(attribute.value)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes (key hash XOR 1000003) times 1000003, then XORs in the value hash, so equal
        // pairs always hash alike and order matters.
        return (this.key.hashCode() ^ 1000003) * 1000003 ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("CustomAttribute{key=")).append(this.key).append(", value=");
        return SharedHelpers.appendToBuilder(builder, this.value, "}");
    }
}
