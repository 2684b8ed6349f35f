package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.Unit;

/**
 * A bound reference to a no-argument method (Kotlin's Function0 function reference): calling it
 * runs the named method of owner on the receiver. The tag tells the call sites apart.
 */
public final class TaggedAction2 extends fo2 implements Action {
    public final byte tag;

    public TaggedAction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        Method method = findMethod(this.owner);
        try {
            Object result = method.invoke(this.Y);
            return method.getReturnType() == void.class ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the referenced method. */
    public final void dispatch() {
        invoke();
    }

    private Method findMethod(Class type) {
        for (Class current = type; current != null; current = current.getSuperclass()) {
            try {
                Method method = current.getDeclaredMethod(this.name);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // Looked up further in the superclass.
            }
        }
        throw new IllegalStateException("no method " + this.name + " in " + type);
    }
}
