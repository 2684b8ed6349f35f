/*
 * Immutable pairing of a locale tag with its display name. Equality and hashing cover both fields,
 * so options can be compared or used as keys.
 */
package unnamed;

/**
 * Entry in the app language picker (locale tag + native name label).
 */
public final class AppLocaleOption {
    public final String tag;
    public final String nativeName;

    public AppLocaleOption(String tag, String nativeName) {
        this.tag = tag;
        this.nativeName = nativeName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLocaleOption)) {
            return false;
        }
        AppLocaleOption appLocaleOption = (AppLocaleOption) other;
        return this.tag.equals(appLocaleOption.tag) && this.nativeName.equals(appLocaleOption.nativeName);
    }

    @Override
    public final int hashCode() {
        // The hash is tag.hashCode() * 31 + nativeName.hashCode(), which is consistent with
        // equals. Both fields must be non-null, or equals and hashCode throw NullPointerException.
        return this.nativeName.hashCode() + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AppLocaleOption(tag=", this.tag, ", nativeName=", this.nativeName, ")");
    }
}
