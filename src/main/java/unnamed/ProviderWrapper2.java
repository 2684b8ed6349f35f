package unnamed;

/** A removal that unsets a field's stored value (the field named by delegate). */
public final class ProviderWrapper2 implements RemovalEntry {
    public final FieldNode delegate;

    public ProviderWrapper2(FieldNode delegate) {
        this.delegate = delegate;
    }
}
