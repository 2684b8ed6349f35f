package unnamed;

/**
 * The part of the activity component that injects PluginOptionsActivity.
 */
public interface PluginOptionsActivityInjector {
}
