package unnamed;

/**
 * The state of a plugin run that PluginRunStateBinder shows: loading, an error or a ready session
 * (ReadySession). Its users only test which kind a state is, so it declares no members.
 */
public interface PluginRunState {
}
