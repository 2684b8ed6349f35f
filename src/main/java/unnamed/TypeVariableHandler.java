package unnamed;

import com.google.common.collect.ImmutableList;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Answers the TypeVariable calls of a proxy from its holder (kind 0 of {@link MultiServiceHolder}:
 * declaration, name and bounds).
 */
public final class TypeVariableHandler implements InvocationHandler {
    public final MultiServiceHolder target;

    public TypeVariableHandler(MultiServiceHolder target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "getGenericDeclaration":
                return (GenericDeclaration) target.payload;
            case "getName":
            case "getTypeName":
            case "toString":
                return target.toString();
            case "getBounds":
                return ((ImmutableList<?>) target.extra).toArray(new Type[0]);
            case "equals":
                return target.equals(args[0]);
            case "hashCode":
                return target.hashCode();
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
