package unnamed;

/**
 * A camera graph state known by its name (e.g. CameraGraphError's "GRAPH_ERROR").
 */
public abstract class NamedGraphState {
    public final String name;

    public NamedGraphState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
