package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Objects;

/** Builds the reflect types the type resolver returns: arrays, parameterized types and type variables. */
public final class TypeFactory {
    private TypeFactory() {
    }

    static String typeName(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    /** An array of the component: a Class for a Class component, else a generic array type. */
    public static Type arrayOf(final Type component) {
        if (component instanceof Class) {
            return Array.newInstance((Class<?>) component, 0).getClass();
        }
        return new GenericArrayType() {
            @Override
            public Type getGenericComponentType() {
                return component;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof GenericArrayType
                        && component.equals(((GenericArrayType) other).getGenericComponentType());
            }

            @Override
            public int hashCode() {
                return component.hashCode();
            }

            @Override
            public String toString() {
                return typeName(component) + "[]";
            }
        };
    }

    public static ParameterizedType parameterized(final Type owner, final Class rawType, Type[] arguments) {
        final Type[] args = arguments.clone();
        if (args.length != rawType.getTypeParameters().length) {
            throw new IllegalArgumentException("Wrong number of type arguments for " + rawType);
        }
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return args.clone();
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type getOwnerType() {
                return owner;
            }

            @Override
            public boolean equals(Object other) {
                if (!(other instanceof ParameterizedType)) {
                    return false;
                }
                ParameterizedType that = (ParameterizedType) other;
                return rawType.equals(that.getRawType()) && Objects.equals(owner, that.getOwnerType())
                        && Arrays.equals(args, that.getActualTypeArguments());
            }

            @Override
            public int hashCode() {
                return (owner == null ? 0 : owner.hashCode()) ^ Arrays.hashCode(args) ^ rawType.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                if (owner != null) {
                    builder.append(typeName(owner)).append('.');
                }
                builder.append(rawType.getName());
                if (args.length > 0) {
                    builder.append('<');
                    for (int i = 0; i < args.length; i++) {
                        builder.append(i == 0 ? "" : ", ").append(typeName(args[i]));
                    }
                    builder.append('>');
                }
                return builder.toString();
            }
        };
    }

    /**
     * A type variable not declared in source (a Proxy, as the TypeVariable interface differs
     * between runtimes). It equals another built variable with the same declaration, name and bounds.
     */
    public static TypeVariable newTypeVariable(final GenericDeclaration declaration, final String name, Type[] bounds) {
        final Type[] typeBounds = bounds.length == 0 ? new Type[]{Object.class} : bounds.clone();
        InvocationHandler handler = (proxy, method, methodArgs) -> {
            switch (method.getName()) {
                case "getBounds":
                    return typeBounds.clone();
                case "getGenericDeclaration":
                    return declaration;
                case "getName":
                case "getTypeName":
                case "toString":
                    return name;
                case "hashCode":
                    return declaration.hashCode() ^ name.hashCode();
                case "equals": {
                    Object other = methodArgs[0];
                    if (!(other instanceof TypeVariable) || !Proxy.isProxyClass(other.getClass())) {
                        return false;
                    }
                    TypeVariable<?> that = (TypeVariable<?>) other;
                    return declaration.equals(that.getGenericDeclaration()) && name.equals(that.getName())
                            && Arrays.equals(typeBounds, that.getBounds());
                }
                case "getAnnotations":
                case "getDeclaredAnnotations":
                    return new java.lang.annotation.Annotation[0];
                case "getAnnotatedBounds":
                    return Array.newInstance(method.getReturnType().getComponentType(), 0);
                default:
                    return null;
            }
        };
        return (TypeVariable) Proxy.newProxyInstance(TypeFactory.class.getClassLoader(),
                new Class[]{TypeVariable.class}, handler);
    }
}
