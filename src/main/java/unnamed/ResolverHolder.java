/*
 * Holds a FieldValue delegate with two flags, both initially false.
 */
package unnamed;

public final class ResolverHolder implements FieldValue {
    public FieldValue delegate;
    public boolean active = false;
    public boolean ready = false;
}
