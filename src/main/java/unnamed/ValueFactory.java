package unnamed;

/** Made by ConfigSupplier kind 5. */
public final class ValueFactory {
}
