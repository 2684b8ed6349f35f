/*
 * Value type that names a method by its name, return type and list of parameter types, with
 * equals, hashCode and toString over all three. The constructor keeps the given list itself, so
 * changing that list later changes equality and hash.
 */
package unnamed;

import java.util.List;

public final class ProviderMethodSignature {
    public final String name;
    public final String returnType;
    public final List parameterTypes;

    public ProviderMethodSignature(String name, String returnType, List types) {
        this.name = name;
        this.returnType = returnType;
        this.parameterTypes = types;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProviderMethodSignature) {
                ProviderMethodSignature other = (ProviderMethodSignature) obj;
                // All three fields must be non-null, because equals calls methods on them. The
                // parameter lists compare with List.equals, which depends on order.
                if (this.name.equals(other.name) && this.returnType.equals(other.returnType) && this.parameterTypes.equals(other.parameterTypes)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the name's hash times 31, folds in the return type through Formats.hashWith,
        // and adds the list's hash last, so equal signatures get equal hashes.
        int hash = this.name.hashCode() * 31;
        int hash2 = Formats.hashWith(hash, 31, this.returnType);
        return this.parameterTypes.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProviderMethodSignature(name=");
        sb.append(this.name);
        sb.append(", returnType=");
        sb.append(this.returnType);
        sb.append(", parameterTypes=");
        return ConstraintFormatter.appendAndBuild(sb, this.parameterTypes, ")");
    }
}
