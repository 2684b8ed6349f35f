package unnamed;

/**
 * The part of the activity component that injects AiSetupActivity.
 */
public interface AiSetupActivityInjector {
}
