package unnamed;

import java.lang.reflect.Method;

/**
 * One lifecycle callback method of an observer class: the method and how it is called (kind 0
 * with no argument, 1 with the lifecycle, 2 with the lifecycle and the event).
 */
public final class ObserverMethod {
    public final int kind;
    public final Method method;

    public ObserverMethod(int kind, Method method) {
        this.kind = kind;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObserverMethod)) {
            return false;
        }
        ObserverMethod other = (ObserverMethod) o;
        return this.kind == other.kind && this.method.getName().equals(other.method.getName());
    }

    @Override
    public final int hashCode() {
        return this.kind * 31 + this.method.getName().hashCode();
    }
}
