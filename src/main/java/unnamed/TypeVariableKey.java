package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.Objects;

/** A type variable as a map key: two variables match when they have the same declaration and name. */
public final class TypeVariableKey {
    public final TypeVariable<?> var;

    public TypeVariableKey(TypeVariable<?> var) {
        this.var = var;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TypeVariableKey)) {
            return false;
        }
        TypeVariable<?> that = ((TypeVariableKey) other).var;
        return var.getGenericDeclaration().equals(that.getGenericDeclaration()) && var.getName().equals(that.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(var.getGenericDeclaration(), var.getName());
    }

    @Override
    public String toString() {
        return var.toString();
    }
}
