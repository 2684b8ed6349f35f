package unnamed;

/**
 * The part of the activity component that injects AiProviderActivity.
 */
public interface AiProviderActivityInjector {
}
