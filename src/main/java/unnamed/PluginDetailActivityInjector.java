package unnamed;

/**
 * The part of the activity component that injects PluginDetailActivity.
 */
public interface PluginDetailActivityInjector {
}
