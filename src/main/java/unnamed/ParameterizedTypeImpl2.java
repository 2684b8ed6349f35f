/*
 * Implements ParameterizedType from an optional owner, a raw class and type arguments. The
 * constructor validates and canonicalizes every part through TypeUtil and stores its own copy of
 * the argument array. getActualTypeArguments returns a further copy, so callers cannot change the
 * stored arguments. Equality against any ParameterizedType is delegated to TypeUtil.equals.
 * toString writes the raw name followed by the argument names in angle brackets.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl2 implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl2(Type ownerType, Class<?> cls, Type... typeArguments) {
        Objects.requireNonNull(cls);
        // A non-static nested class needs its enclosing type. Outer.Inner with a null owner fails,
        // while a top-level or static nested class may omit the owner.
        if (ownerType == null && !Modifier.isStatic(cls.getModifiers()) && cls.getDeclaringClass() != null) {
            WindowHelper.throwIllegalArgument(SharedHelpers.concatClassName(cls, "Must specify owner type for "));
            throw null;
        }
        this.ownerType = ownerType != null ? TypeUtil.canonicalize(ownerType) : null;
        this.rawType = TypeUtil.canonicalize(cls);
        // The clone is taken before the loop writes canonical forms back, so the caller's varargs
        // array stays as given.
        this.typeArguments = (Type[]) typeArguments.clone();
        for (int t = 0; t < this.typeArguments.length; t++) {
            // Each argument must be non-null and must not be a primitive type.
            Objects.requireNonNull(this.typeArguments[t]);
            TypeUtil.checkNotPrimitive(this.typeArguments[t]);
            this.typeArguments[t] = TypeUtil.canonicalize(this.typeArguments[t]);
        }
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    public final boolean equals(Object other) {
        return (other instanceof ParameterizedType) && TypeUtil.equals(this, (ParameterizedType) other);
    }

    public final int hashCode() {
        // XORs the argument, raw and owner hashes, using 0 when there is no owner.
        return (Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode()) ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
    }

    public final String toString() {
        Type[] typeArguments = this.typeArguments;
        int length = typeArguments.length;
        Type rawType = this.rawType;
        if (length == 0) {
            return TypeUtil.typeName(rawType);
        }
        // Reserves about 30 characters per name. Two arguments reserve (2+1)*30 = 90 for output
        // such as "Map<String, Integer>".
        StringBuilder stringBuilder = new StringBuilder((length + 1) * 30);
        stringBuilder.append(TypeUtil.typeName(rawType));
        stringBuilder.append("<");
        stringBuilder.append(TypeUtil.typeName(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(TypeUtil.typeName(typeArguments[i]));
        }
        stringBuilder.append(">");
        return stringBuilder.toString();
    }
}
