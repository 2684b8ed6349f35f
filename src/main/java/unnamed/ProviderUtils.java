/*
 * Resolves creation extras from an owner and falls back to a shared empty set.
 */
package unnamed;

public abstract class ProviderUtils {
    public static final ConstantSupplier DEFAULT_FACTORY = new ConstantSupplier((byte) 0);

    public static final CreationExtras fromProvider(ExtrasOwner extrasOwner) {
        // A null owner also fails instanceof and gets the empty extras.
        return extrasOwner instanceof ExtrasSource ? ((ExtrasSource) extrasOwner).getSettings() : EmptyCreationExtras.INSTANCE;
    }
}
