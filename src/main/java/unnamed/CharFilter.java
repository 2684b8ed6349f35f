/*
 * Adapts a char test to a Guava Predicate by unboxing each Character argument; matches rejects
 * every char unless a subclass overrides it.
 */
package unnamed;

public abstract class CharFilter implements com.google.common.base.Predicate {
    public boolean matches(char c) {
        return false;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }
}
