package unnamed;

/**
 * The part of the activity component that injects PluginsActivity.
 */
public interface PluginsActivityInjector {
}
