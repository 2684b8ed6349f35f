package unnamed;

/** The plugin host's state as the plugins screen shows it (PluginsUiState.host); FailedResult3 is its failure. */
public interface Result3 {
}
