package unnamed;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ComponentUnwrapper {
    /**
     * Unwraps nested suppliers recursively until a GeneratedComponent is reached. A null holder
     * throws NullPointerException when the message is built.
     */
    public static Object castComponent(Object obj, Class cls) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof ValueSupplier2) {
            return castComponent(((ValueSupplier2) obj).get(), cls);
        }
        throw new IllegalStateException("Given component holder " + String.valueOf(obj.getClass()) + " does not implement " + String.valueOf(GeneratedComponent.class) + " or " + String.valueOf(ValueSupplier2.class));
    }
}
