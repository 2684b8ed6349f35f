/*
 * Rewrites a reflective Type by resolving each type variable through a shared cache, recursing
 * through owners, raw types, type arguments, array components and wildcard bounds. resolve
 * dispatches on the kind of Type, resolveAll applies it to each element of an array, and one cache
 * serves every call on a resolver. collectTypeVars runs a TypeMappingVisitor over the first type,
 * given the second, to fill the map.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

public final class TypeResolver {
    public final TaggedDelegate cache;

    public TypeResolver(final TaggedDelegate cache) {
        this.cache = cache;
    }

    public TypeResolver() {
        this.cache = new TaggedDelegate((byte) 23);
    }

    public static void collectTypeVars(final HashMap hashMap, final Type type, final Type type2) {
        // Equal types need no mapping, so the visitor is skipped.
        if (type.equals(type2)) {
            return;
        }
        new TypeMappingVisitor(hashMap, type2).visit(type);
    }

    public final Type resolve(final Type type) {
        type.getClass();
        if (type instanceof TypeVariable) {
            final TypeVariable typeVariable = (TypeVariable)type;
            final TaggedDelegate cache = this.cache;
            // The cache resolves the variable, given a resolver for it that shares the same cache.
            return cache.resolveType(typeVariable, new TypeVariableResolver(typeVariable, cache));
        }
        if (type instanceof ParameterizedType) {
            final ParameterizedType parameterizedType = (ParameterizedType)type;
            final Type ownerType = parameterizedType.getOwnerType();
            Type resolve;
            // A top-level type has no owner, so null is passed on as the owner.
            if (ownerType == null) {
                resolve = null;
            }
            else {
                resolve = this.resolve(ownerType);
            }
            final Type resolve2 = this.resolve(parameterizedType.getRawType());
            final Type[] arguments = this.resolveAll(parameterizedType.getActualTypeArguments());
            // For Map<K, List<V>> the raw Map, K and List<V> are each resolved, V inside the
            // nested call, and a new parameterized type is built from the results.
            return TypeFactory.parameterized(resolve, (Class) resolve2, arguments);
        }
        if (type instanceof GenericArrayType) {
            return TypeFactory.arrayOf(this.resolve(((GenericArrayType)type).getGenericComponentType()));
        }
        if (type instanceof WildcardType) {
            final WildcardType wildcardType = (WildcardType)type;
            return new ResolvedWildcard(this.resolveAll(wildcardType.getLowerBounds()), this.resolveAll(wildcardType.getUpperBounds()));
        }
        // Plain classes and any other kind of Type pass through unchanged.
        return type;
    }

    public final Type[] resolveAll(final Type[] array) {
        // A new array is filled and returned; the input array is not written to.
        final Type[] array2 = new Type[array.length];
        for (int i = 0; i < array.length; ++i) {
            array2[i] = this.resolve(array[i]);
        }
        return array2;
    }
}
