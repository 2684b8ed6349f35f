package unnamed;

/**
 * The part of the activity component that injects AiServiceActivity.
 */
public interface AiServiceActivityInjector {
}
