/*
 * String key compared and hashed by its text, with a fixed default tag namespace mixed into the
 * hash only.
 */
package unnamed;

public final class TaggedStringKey {
    public final String value;

    public TaggedStringKey(String str) {
        TagNamespace tagNamespace = TagNamespace.DEFAULT;
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TaggedStringKey) {
            TaggedStringKey taggedStringKey = (TaggedStringKey) obj;
            TagNamespace tagNamespace = TagNamespace.DEFAULT;
            if (this.value.equals(taggedStringKey.value)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The XOR with a constant keeps equal strings hashing equal, so the hash still agrees with
        // equals.
        return TagNamespace.DEFAULT.hashCode() ^ this.value.hashCode();
    }
}
