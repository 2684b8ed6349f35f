/*
 * create asks AnimationWrapper.nameOf whether the type can be instantiated. A null answer lets the
 * static method run with a null receiver, the type and the stored flags. A non-null answer is a
 * reason, which is raised as an assertion through WindowHelper.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Creates instances by invoking a static allocator method with the type and the stored flags.
public final class ReflectiveAllocator extends InstanceCreator {
    public final Method method;
    public final int flags;

    public ReflectiveAllocator(int flags, Method method) {
        this.method = method;
        this.flags = flags;
    }

    @Override
    public final Object create(Class type) throws IllegalAccessException, InvocationTargetException {
        String error = AnimationWrapper.nameOf(type);
        if(error == null) {
            // flags is boxed to an Integer, so method must take a Class and an int. Its failures
            // surface as IllegalAccessException or InvocationTargetException.
            Object[] args = {type, this.flags};
            return this.method.invoke((Object)null, args);
        } else {
            WindowHelper.throwAssertion("UnsafeAllocator is used for non-instantiable type: " + error);
            return null;
        }
    }
}
