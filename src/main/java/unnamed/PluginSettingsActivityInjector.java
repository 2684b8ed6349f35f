package unnamed;

/**
 * The part of the activity component that injects PluginSettingsActivity.
 */
public interface PluginSettingsActivityInjector {
}
