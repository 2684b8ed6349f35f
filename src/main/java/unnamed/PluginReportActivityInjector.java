package unnamed;

/**
 * The part of the activity component that injects PluginReportActivity.
 */
public interface PluginReportActivityInjector {
}
