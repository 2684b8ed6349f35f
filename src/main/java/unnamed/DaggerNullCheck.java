/*
 * Throws through ThrowHelper with a Dagger provider message when the value is null; non-null
 * values pass silently.
 */
package unnamed;

public abstract class DaggerNullCheck {
    public static void checkNotNull(Object obj) {
        if (obj != null) return;
        ThrowHelper.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
    }
}
