package unnamed;

/** Entry point of the app component to the plugin run sessions, for the plugin windows and the preview window service. */
public interface PluginEntryPoint {
    PluginSessionManager getRepository();
}
