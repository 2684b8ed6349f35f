package unnamed;

import androidx.camera.camera2.pipe.GraphState;

public final class os2 extends GraphState {
    /**
     * Single shared instance carrying the name GRAPH_STOPPING.
     */
    public static final os2 b = new os2("GRAPH_STOPPING");

    public os2(String name) {
        super(name);
    }
}
