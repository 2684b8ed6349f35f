package unnamed;

/** Entry point through which activities and view-model factories reach the app component itself. */
public interface ComponentEntryPoint {
}
