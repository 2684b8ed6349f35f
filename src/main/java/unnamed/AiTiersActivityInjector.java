package unnamed;

/**
 * The part of the activity component that injects AiTiersActivity.
 */
public interface AiTiersActivityInjector {
}
