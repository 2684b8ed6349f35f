package unnamed;

/** The plugin page a detail screen shows or is asked to install or update. */
public final class PluginMeta {
}
