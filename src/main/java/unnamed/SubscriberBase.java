package unnamed;

import com.google.common.reflect.TypeToken;
import java.lang.reflect.Method;

/**
 * The base of a subscriber reached through a reflected method (TypedMethodSubscriber): it keeps
 * the method, and each kind gives the type it is declared on.
 */
public abstract class SubscriberBase {
    public final Method method;

    public SubscriberBase(Method method) {
        this.method = method;
    }

    public abstract TypeToken getTargetType();
}
