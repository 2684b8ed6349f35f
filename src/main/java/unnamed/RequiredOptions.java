/*
 * Immutable value that holds a single required flag as an OptionsContract. Two instances are equal
 * exactly when their flags match, and hashCode and toString are derived from that flag alone.
 */
package unnamed;

public final class RequiredOptions implements OptionsContract {
    public final boolean required;

    public RequiredOptions(boolean z) {
        this.required = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiredOptions)) {
            return false;
        }
        return this.required == ((RequiredOptions) obj).required;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.required);
    }

    @Override
    public final String toString() {
        return "Options(required=" + this.required + ")";
    }
}
