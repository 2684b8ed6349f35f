/*
 * Gives subclasses an identity taken from their runtime class: with classId fixed at 1, toString
 * returns the Kotlin simple name of the concrete subclass and hashCode hashes that name.
 */
package unnamed;

public abstract class ClassNamedBase {
    public final byte classId = 1;

    @Override
    public final int hashCode() {
        switch (this.classId) {
            case 1:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final String toString() {
        switch (this.classId) {
            case 1:
                String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                // Calling getClass throws a NullPointerException here if the simple name is null,
                // for example for an anonymous class.
                simpleName.getClass();
                return simpleName;
            default:
                return super.toString();
        }
    }
}
