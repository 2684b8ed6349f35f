/*
 * Immutable pairing of a rollout id with a variant id, a VariantBase whose equality, hash and text
 * form use both ids.
 */
package unnamed;

public final class RolloutVariant extends VariantBase {

    public final String variantId;
    public final String rolloutId;

    /**
     * Takes rolloutId first even though variantId is declared first, so callers must follow the
     * parameter order, not the field order.
     */
    public RolloutVariant(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof VariantBase) {
                RolloutVariant variant = (RolloutVariant) other;
                if (this.rolloutId.equals(variant.rolloutId) && this.variantId.equals(variant.variantId)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes (rolloutId hash XOR 1000003) times 1000003, then XORs in the variantId hash.
        // Swapping the two ids therefore generally changes the hash.
        return (this.rolloutId.hashCode() ^ 1000003) * 1000003 ^ this.variantId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("RolloutVariant{rolloutId=")).append(this.rolloutId).append(", variantId=");
        return SharedHelpers.appendToBuilder(builder, this.variantId, "}");
    }
}
