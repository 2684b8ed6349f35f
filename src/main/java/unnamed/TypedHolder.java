/*
 * EncodableElement with mutable primary and secondary fields, where getPrimary returns the primary
 * array holder.
 */
package unnamed;

public final class TypedHolder extends EncodableElement {
    public SecondaryElement secondary;
    public ArrayHolder primary;

    @Override
    public final SerializableValue getPrimary() {
        return this.primary;
    }
}
