package unnamed;

import androidx.camera.camera2.pipe.GraphState;

public final class GraphStoppingState extends GraphState {
    /**
     * Single shared instance carrying the name GRAPH_STOPPING.
     */
    public static final GraphStoppingState INSTANCE = new GraphStoppingState("GRAPH_STOPPING");

    public GraphStoppingState(String name) {
        super(name);
    }
}
