package unnamed;

import java.util.ArrayList;

/**
 * The container widget of a constraint layout: its children, minimum width and height, the
 * measure pass and the dependency graph whose rebuild flag the measure pass sets. setContainerWidth
 * and setContainerHeight set its size; layout lays the children out (the solver's subclass does that).
 */
public abstract class WidgetContainer extends Widget {
    public final ArrayList<Widget> children = new ArrayList<>();
    public final Graph dependencyGraph = new Graph();
    public int minWidth;
    public int minHeight;
    public int pass;

    public final void setContainerWidth(int width) {
        setWidth(width);
    }

    public final void setContainerHeight(int height) {
        setHeight(height);
    }

    public abstract void layout();

    /** The dependency graph of the container; needsRebuild asks for it to be built again. */
    public static final class Graph {
        public boolean needsRebuild;
    }
}
