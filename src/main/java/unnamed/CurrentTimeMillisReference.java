/*
 * Wraps System.currentTimeMillis as a Kotlin zero-argument function reference, so the shared
 * INSTANCE can be passed wherever a Function0 is expected and returns the current wall-clock
 * milliseconds boxed as a Long on each invoke.
 */
package unnamed;

public final class CurrentTimeMillisReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
