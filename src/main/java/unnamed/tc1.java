package unnamed;

import java.util.ArrayList;

/**
 * The container widget of a constraint layout: its children (q0), minimum width and height (b0,
 * c0), the measure pass (t0) and the dependency graph whose rebuild flag the measure pass sets
 * (s0.b). O and L set its size; U lays the children out (the solver's subclass does that).
 */
public abstract class tc1 extends Widget {
    public final ArrayList<Widget> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();
    public int b0;
    public int c0;
    public int t0;

    public final void O(int width) {
        setWidth(width);
    }

    public final void L(int height) {
        setHeight(height);
    }

    public abstract void U();

    /** The dependency graph of the container; b asks for it to be built again. */
    public static final class Graph {
        public boolean b;
    }
}
