/*
 * A SubscriberBase for a reflected method that reports a TypeToken supplied at construction as its
 * target type, and prints as that type, a dot, and the method's toString.
 */
package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;

public final class TypedMethodSubscriber extends SubscriberBase {
    public final TypeToken targetType;

    public TypedMethodSubscriber(TypeToken targetType, Method method) {
        super(method);
        this.targetType = targetType;
    }

    @Override // unnamed.SubscriberBase
    public final TypeToken getTargetType() {
        return this.targetType;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.targetType + "." + this.method.toString();
    }
}
