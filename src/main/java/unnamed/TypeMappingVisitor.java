package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashMap;

/** Walks the from type against the to type and records each type variable's mapping in the map. */
public final class TypeMappingVisitor {
    private final HashMap mappings;
    private final Type to;

    public TypeMappingVisitor(HashMap mappings, Type to) {
        this.mappings = mappings;
        this.to = to;
    }

    @SuppressWarnings("unchecked")
    public void visit(Type from) {
        if (from instanceof TypeVariable) {
            mappings.put(new TypeVariableKey((TypeVariable<?>) from), to);
        } else if (to instanceof WildcardType && !(from instanceof WildcardType)) {
            // A wildcard can stand for anything: nothing to record.
        } else if (from instanceof WildcardType) {
            if (!(to instanceof WildcardType)) {
                return;
            }
            WildcardType fromWildcard = (WildcardType) from;
            WildcardType toWildcard = (WildcardType) to;
            visitAll(fromWildcard.getUpperBounds(), toWildcard.getUpperBounds(), from);
            visitAll(fromWildcard.getLowerBounds(), toWildcard.getLowerBounds(), from);
        } else if (from instanceof ParameterizedType) {
            if (!(to instanceof ParameterizedType)) {
                throw new IllegalArgumentException(to + " is not a " + ParameterizedType.class.getSimpleName());
            }
            ParameterizedType fromType = (ParameterizedType) from;
            ParameterizedType toType = (ParameterizedType) to;
            if (fromType.getOwnerType() != null && toType.getOwnerType() != null) {
                TypeResolver.collectTypeVars(mappings, fromType.getOwnerType(), toType.getOwnerType());
            }
            if (!fromType.getRawType().equals(toType.getRawType())) {
                throw new IllegalArgumentException("Inconsistent raw type: " + from + " vs. " + to);
            }
            visitAll(fromType.getActualTypeArguments(), toType.getActualTypeArguments(), from);
        } else if (from instanceof GenericArrayType) {
            Type component = to instanceof Class ? ((Class<?>) to).getComponentType()
                    : to instanceof GenericArrayType ? ((GenericArrayType) to).getGenericComponentType() : null;
            if (component == null) {
                throw new IllegalArgumentException(to + " is not an array type.");
            }
            TypeResolver.collectTypeVars(mappings, ((GenericArrayType) from).getGenericComponentType(), component);
        } else if (from instanceof Class) {
            throw new IllegalArgumentException("No type mapping from " + from + " to " + to);
        }
    }

    private void visitAll(Type[] from, Type[] to, Type fromType) {
        if (from.length != to.length) {
            throw new IllegalArgumentException("Incompatible type: " + fromType + " vs. " + this.to);
        }
        for (int i = 0; i < from.length; i++) {
            TypeResolver.collectTypeVars(mappings, from[i], to[i]);
        }
    }
}
