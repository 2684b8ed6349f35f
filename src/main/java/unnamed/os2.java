package unnamed;

public final class os2 extends qs2 {
    /**
     * Single shared instance carrying the name GRAPH_STOPPING.
     */
    public static final os2 b = new os2("GRAPH_STOPPING");

    public os2(String name) {
        super(name);
    }
}
