package unnamed;

/**
 * The part of the activity component that injects PluginDataActivity.
 */
public interface PluginDataActivityInjector {
}
