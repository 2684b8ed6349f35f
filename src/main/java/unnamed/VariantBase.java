package unnamed;

/**
 * Base of a rollout's variant (RolloutVariant: rollout id and variant id).
 */
public abstract class VariantBase {
}
