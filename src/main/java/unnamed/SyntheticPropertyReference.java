/*
 * Property reference for a synthetic Java property that also takes two arguments as a function. b
 * returns the reference itself. initializeReflection passes a message to an2.h and returns when h0
 * is set; otherwise it calls f(), throws KotlinReflectionNotSupportedError if the result is this
 * object, and else repeats the call on the result. invoke runs initializeReflection first.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SyntheticPropertyReference extends zi4 implements KProperty, Function2 {
    @Override
    public final e73 b() {
        sz4.a.getClass();
        return this;
    }

    public final void initializeReflection() {
        if (h0) {
            an2.h("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
            return;
        }
        e73 reflected = f();
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticPropertyReference) (KProperty) reflected).initializeReflection();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        initializeReflection();
        throw null;
    }

    public SyntheticPropertyReference(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
